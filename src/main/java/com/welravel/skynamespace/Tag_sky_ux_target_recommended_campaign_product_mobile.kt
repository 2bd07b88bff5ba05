/*
 * Mobile node of a dotted tag path: its id goes to the Tag base, and four children each get that
 * id plus their own suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PropertyName", "ClassName")
open class Tag_sky_ux_target_recommended_campaign_product_mobile(_id: String) : Tag(_id) {
    /**
     * The lazy delegate creates each child once, on first access, so an id of "m" yields
     * "m.featured" here.
     */
    val featured: Tag_sky_ux_target_recommended_campaign_product_mobile_featured by lazy { Tag_sky_ux_target_recommended_campaign_product_mobile_featured("${_id}" + ".featured") }
    val comms: Tag_sky_ux_target_recommended_campaign_product_mobile_comms by lazy { Tag_sky_ux_target_recommended_campaign_product_mobile_comms("${_id}" + ".comms") }
    val help: Tag_sky_ux_target_recommended_campaign_product_mobile_help by lazy { Tag_sky_ux_target_recommended_campaign_product_mobile_help("${_id}" + ".help") }
    val service: Tag_sky_ux_target_recommended_campaign_product_mobile_service by lazy { Tag_sky_ux_target_recommended_campaign_product_mobile_service("${_id}" + ".service") }
}
