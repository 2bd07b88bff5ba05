/*
 * Tag node exposing an ids child, built on first read and reused after that.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_season_ordered_programme(_id: String) : Tag(_id) {

    //Tag's namespace container should be [.]
    val ids: Tag_sky_api_entity_season_ordered_programme_ids by lazy {
        // Child id joins with a dot, so "p" gives "p.ids".
        Tag_sky_api_entity_season_ordered_programme_ids(_id + "." + "ids")
    }

}
