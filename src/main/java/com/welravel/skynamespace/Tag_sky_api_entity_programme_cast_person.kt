/*
 * Exposes one lazily created child, name, whose id is this tag's id followed by ".name".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_cast_person(_id: String) : Tag(_id) {
    val name: Tag_sky_api_entity_programme_cast_person_name by lazy {
        Tag_sky_api_entity_programme_cast_person_name(_id + ".name")
    }
}
