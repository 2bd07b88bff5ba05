/*
 * Tag with one lazily built array-of-strings child, identified as this identifier plus ".rewards".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_vip_projectColour(
    _id: String
) : Tag(_id) {

    val rewards by lazy {
        Tag_sky_catalogue_vip_projectColour_rewards("${_id}.rewards")
    }
}
