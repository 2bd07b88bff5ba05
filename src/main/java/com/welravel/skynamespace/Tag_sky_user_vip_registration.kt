/*
 * Holds the status subtree of VIP registration, which is created once, on first read of status.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// details of user Vip registration
open class Tag_sky_user_vip_registration(_id: String): Tag(_id) {
    val status: Tag_sky_user_vip_registration_status by lazy { Tag_sky_user_vip_registration_status(_id + ".status") }
}
