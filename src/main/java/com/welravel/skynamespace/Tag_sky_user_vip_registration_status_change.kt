/*
 * Holds only the date of a status change, built lazily from this id plus ".date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_registration_status_change(_id: String): Tag(_id) {
    val date: Tag_sky_user_vip_registration_status_change_date by lazy { Tag_sky_user_vip_registration_status_change_date(_id + ".date") }
}
