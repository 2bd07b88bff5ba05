/*
 * Offers two lazily created child tags, handset and plan, whose ids extend this tag's id by one
 * dot-separated segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_campaign_recontracting_mobile(_id: String) : Tag(_id) {
    /**
     * With id "m", this child's id is "m.handset".
     */
    val handset: Tag_sky_ux_target_recommended_campaign_recontracting_mobile_handset by lazy {
        Tag_sky_ux_target_recommended_campaign_recontracting_mobile_handset("$_id.handset")
    }

    val plan: Tag_sky_ux_target_recommended_campaign_recontracting_mobile_plan by lazy {
        Tag_sky_ux_target_recommended_campaign_recontracting_mobile_plan("$_id.plan")
    }
}
