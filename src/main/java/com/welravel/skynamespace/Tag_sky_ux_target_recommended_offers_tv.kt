/*
 * Tag node with one lazily created ids child whose id is this tag's id plus ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_offers_tv(_id: String) : Tag(_id) {
    val ids: Tag_sky_ux_target_recommended_offers_tv_ids by lazy {
        Tag_sky_ux_target_recommended_offers_tv_ids("$_id.ids")
    }
}
