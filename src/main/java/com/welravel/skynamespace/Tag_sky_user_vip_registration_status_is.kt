/*
 * Gathers three flags, asked, registered and eligible, as lazily built children extending
 * Tag_sky_db_type_boolean. Each is constructed once, on first read, with this id plus its dotted
 * name as its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_registration_status_is(_id: String): Tag(_id) {
    val asked: Tag_sky_user_vip_registration_status_is_asked by lazy { Tag_sky_user_vip_registration_status_is_asked(_id + ".asked") }
    val registered: Tag_sky_user_vip_registration_status_is_registered by lazy { Tag_sky_user_vip_registration_status_is_registered(_id + ".registered") }
    val eligible: Tag_sky_user_vip_registration_status_is_eligible by lazy { Tag_sky_user_vip_registration_status_is_eligible(_id + ".eligible") }
}
