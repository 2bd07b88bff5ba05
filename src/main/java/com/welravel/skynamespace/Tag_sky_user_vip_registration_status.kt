/*
 * Splits registration status into three lazily built children, each with this id plus a dot and
 * its name as its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_registration_status(_id: String): Tag(_id) {
    /**
     * Backticks let the keyword is serve as a property name.
     */
    val `is`: Tag_sky_user_vip_registration_status_is by lazy { Tag_sky_user_vip_registration_status_is(_id + ".is") }
    val change: Tag_sky_user_vip_registration_status_change by lazy { Tag_sky_user_vip_registration_status_change(_id + ".change") }
    val reason: Tag_sky_user_vip_registration_status_reason by lazy { Tag_sky_user_vip_registration_status_reason(_id + ".reason") }
}
