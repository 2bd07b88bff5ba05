/*
 * Groups four child tags, each built on first access and then cached by Kotlin's lazy delegate,
 * with an id formed by appending a dot and a segment to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_campaign_recontracting(_id: String) : Tag(_id) {
    /**
     * The id segment is "triple_play" with an underscore, so id "r" gives "r.triple_play".
     */
    val triple_play: Tag_sky_ux_target_recommended_campaign_recontracting_triplePlay by lazy {
        Tag_sky_ux_target_recommended_campaign_recontracting_triplePlay("$_id.triple_play")
    }

    val tv: Tag_sky_ux_target_recommended_campaign_recontracting_tv by lazy {
        Tag_sky_ux_target_recommended_campaign_recontracting_tv("$_id.tv")
    }

    val broadband: Tag_sky_ux_target_recommended_campaign_recontracting_broadband by lazy {
        Tag_sky_ux_target_recommended_campaign_recontracting_broadband("$_id.broadband")
    }


    val mobile: Tag_sky_ux_target_recommended_campaign_recontracting_mobile by lazy {
        Tag_sky_ux_target_recommended_campaign_recontracting_mobile("$_id.mobile")
    }
}
