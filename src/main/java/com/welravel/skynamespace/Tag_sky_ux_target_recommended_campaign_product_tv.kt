/*
 * TV node of a dotted tag path: its id goes to the Tag base, and four children each get that id
 * plus a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PropertyName", "ClassName")
open class Tag_sky_ux_target_recommended_campaign_product_tv(_id: String) : Tag(_id) {
    /**
     * Children are made once, when first read, then reused; an id of "t" makes this child
     * "t.featured".
     */
    val featured: Tag_sky_ux_target_recommended_campaign_product_tv_featured by lazy { Tag_sky_ux_target_recommended_campaign_product_tv_featured("${_id}" + ".featured") }
    val comms: Tag_sky_ux_target_recommended_campaign_product_tv_comms by lazy { Tag_sky_ux_target_recommended_campaign_product_tv_comms("${_id}" + ".comms") }
    val help: Tag_sky_ux_target_recommended_campaign_product_tv_help by lazy { Tag_sky_ux_target_recommended_campaign_product_tv_help("${_id}" + ".help") }
    val service: Tag_sky_ux_target_recommended_campaign_product_tv_service by lazy { Tag_sky_ux_target_recommended_campaign_product_tv_service("${_id}" + ".service") }
}
