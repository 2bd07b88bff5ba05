/*
 * Holds the code and message of a status reason as children built lazily on first access, with ids
 * ending in ".code" and ".message".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_registration_status_reason(_id: String): Tag(_id) {
    val code: Tag_sky_user_vip_registration_status_reason_code by lazy { Tag_sky_user_vip_registration_status_reason_code(_id + ".code") }
    val message: Tag_sky_user_vip_registration_status_reason_message by lazy { Tag_sky_user_vip_registration_status_reason_message(_id + ".message") }
}
