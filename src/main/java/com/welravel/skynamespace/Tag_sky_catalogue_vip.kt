/*
 * Tag grouping five child tags, each built once on first access, with an identifier formed from
 * this identifier, a dot and a suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_vip(
    _id: String
) : Tag(_id) {

    val tier by lazy {
        Tag_sky_catalogue_vip_tier("${_id}.tier")
    }

    val terms by lazy {
        Tag_sky_catalogue_vip_terms("${_id}.terms")
    }

    val reward by lazy {
        Tag_sky_catalogue_vip_reward("${_id}.reward")
    }

    val project_colour by lazy {
        // The suffix uses the underscored property spelling, not the class name's spelling.
        Tag_sky_catalogue_vip_projectColour("${_id}.project_colour")
    }

    val reward_history by lazy {
        Tag_sky_catalogue_vip_rewardHistory("${_id}.reward_history")
    }
}
