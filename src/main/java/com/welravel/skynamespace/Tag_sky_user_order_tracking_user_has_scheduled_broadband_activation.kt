/*
 * Holds one child tag, created on first read and then reused, whose id is this tag's _id followed
 * by ".only".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband_activation(_id: String) : Tag(_id) {
    val only: Tag_sky_user_order_tracking_user_has_scheduled_broadband_activation_only by lazy {
        Tag_sky_user_order_tracking_user_has_scheduled_broadband_activation_only(
                _id + ".only"
        )
    }

}
