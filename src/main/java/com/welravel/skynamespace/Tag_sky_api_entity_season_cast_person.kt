/*
 * Tag node exposing a name child, built on first read and reused after that.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_season_cast_person(_id: String) : Tag(_id) {

    //Tag's namespace container should be [.]
    val name: Tag_sky_api_entity_season_cast_person_name by lazy {
        // Child id joins with a dot, so "p" gives "p.name".
        Tag_sky_api_entity_season_cast_person_name(_id + "." + "name")
    }

}
