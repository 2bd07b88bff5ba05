/*
 * Exposes one child tag, ids, created lazily with an id formed from this tag's id plus ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_person_ordered_contribution(_id: String) : Tag(_id) {
    val ids: Tag_sky_api_entity_person_ordered_contribution_ids by lazy {
        Tag_sky_api_entity_person_ordered_contribution_ids(_id + ".ids")
    }
}
