/*
 * Exposes two child tags whose ids extend this tag's id with a dot and a fixed segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_campaign_product_vip(_id: String) : Tag(_id) {
    /**
     * For id "x", this child's id is "x.comms", built once on first read.
     */
    val comms: Tag_sky_ux_target_recommended_campaign_product_vip_comms by lazy {
        Tag_sky_ux_target_recommended_campaign_product_vip_comms("$_id.comms")
    }

    val featured: Tag_sky_ux_target_recommended_campaign_product_vip_featured by lazy {
        Tag_sky_ux_target_recommended_campaign_product_vip_featured("$_id.featured")
    }

}
