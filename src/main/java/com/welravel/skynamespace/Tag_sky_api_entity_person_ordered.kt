/*
 * Exposes one child tag, contribution, built on first read with this tag's id followed by
 * ".contribution".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_person_ordered(_id: String) : Tag(_id) {
    val contribution: Tag_sky_api_entity_person_ordered_contribution by lazy {
        Tag_sky_api_entity_person_ordered_contribution(_id + ".contribution")
    }
}
