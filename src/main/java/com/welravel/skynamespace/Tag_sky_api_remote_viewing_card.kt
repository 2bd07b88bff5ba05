/*
 * Adds an ids child under card, created on first access, so an id of x.card yields x.card.ids.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_remote_viewing_card(
    _id: String
) : Tag(_id = _id) {

    val ids by lazy { Tag_sky_api_remote_viewing_card_ids(_id = "${_id}.ids") }
}
