/*
 * Branch tag with two lazily built children whose ids extend this tag's _id by a dot and a fixed
 * segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_hub_broadband(_id: String) : Tag(_id) {
    /**
     * An _id of "x" yields "x.non_VoIP" here.
     */
    val non_VoIP: Tag_sky_user_order_tracking_user_has_hub_broadband_non_VoIP by lazy {
        Tag_sky_user_order_tracking_user_has_hub_broadband_non_VoIP(
                _id + ".non_VoIP"
        )
    }

    val VoIP: Tag_sky_user_order_tracking_user_has_hub_broadband_VoIP by lazy {
        Tag_sky_user_order_tracking_user_has_hub_broadband_VoIP(
                _id + ".VoIP"
        )
    }

}
