/*
 * Broadband node of a dotted tag path: its id goes to the Tag base, and four child nodes each take
 * that id plus a fixed suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PropertyName", "ClassName")
open class Tag_sky_ux_target_recommended_campaign_product_broadband(_id: String) : Tag(_id) {
    /**
     * Each child is built on first read and reused after that, so for an id of "a" this child gets
     * "a.featured".
     */
    val featured: Tag_sky_ux_target_recommended_campaign_product_broadband_featured by lazy { Tag_sky_ux_target_recommended_campaign_product_broadband_featured("${_id}" + ".featured") }
    val comms: Tag_sky_ux_target_recommended_campaign_product_broadband_comms by lazy { Tag_sky_ux_target_recommended_campaign_product_broadband_comms("${_id}" + ".comms") }
    val help: Tag_sky_ux_target_recommended_campaign_product_broadband_help by lazy { Tag_sky_ux_target_recommended_campaign_product_broadband_help("${_id}" + ".help") }
    val service: Tag_sky_ux_target_recommended_campaign_product_broadband_service by lazy { Tag_sky_ux_target_recommended_campaign_product_broadband_service("${_id}" + ".service") }
}
