package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Groups ordered id lists; ids here are "x.ordered.programme" and "x.ordered.cast", apart from the
 * season's own cast.
 */
open class Tag_sky_api_entity_season_ordered(_id: String) : Tag(_id) {

    //Tag's namespace container should be [.]
    val programme: Tag_sky_api_entity_season_ordered_programme by lazy {
        Tag_sky_api_entity_season_ordered_programme(_id + "." + "programme")
    }

    //Tag's namespace container should be [.]
    val cast: Tag_sky_api_entity_season_ordered_cast by lazy {
        Tag_sky_api_entity_season_ordered_cast(_id + "." + "cast")
    }

}
