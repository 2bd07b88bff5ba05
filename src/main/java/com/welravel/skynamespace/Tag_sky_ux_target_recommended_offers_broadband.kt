/*
 * Tag node with one lazily created ids child whose id extends this tag's id with ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_offers_broadband(_id: String) : Tag(_id) {
    val ids: Tag_sky_ux_target_recommended_offers_broadband_ids by lazy {
        Tag_sky_ux_target_recommended_offers_broadband_ids("$_id.ids")
    }
}
