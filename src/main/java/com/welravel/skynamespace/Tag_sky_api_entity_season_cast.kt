package com.welravel.skynamespace

/**
 * Child ids extend this tag's id with a dot, so nesting depth shows in the path.
 */
open class Tag_sky_api_entity_season_cast(_id: String) : Tag_sky_db_collection(_id) {

    //Tag's namespace container should be [.]
    val roles: Tag_sky_api_entity_season_cast_roles by lazy {
        // Roles is typed as an array of strings, while person is a nested tag.
        Tag_sky_api_entity_season_cast_roles(_id + "." + "roles")
    }

    //Tag's namespace container should be [.]
    val person: Tag_sky_api_entity_season_cast_person by lazy {
        Tag_sky_api_entity_season_cast_person(_id + "." + "person")
    }

}
