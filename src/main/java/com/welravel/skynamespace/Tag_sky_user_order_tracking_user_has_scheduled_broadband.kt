/*
 * Branch tag offering two lazily created children whose ids extend this _id by one dot-separated
 * segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband(_id: String) : Tag(_id) {
    val activation: Tag_sky_user_order_tracking_user_has_scheduled_broadband_activation by lazy {
        Tag_sky_user_order_tracking_user_has_scheduled_broadband_activation(
                _id + ".activation"
        )
    }

    /**
     * Each lazy child is independent, so reading installation does not create activation.
     */
    val installation: Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation by lazy {
        Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation(
                _id + ".installation"
        )
    }

}
