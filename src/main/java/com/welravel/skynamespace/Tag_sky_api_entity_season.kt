package com.welravel.skynamespace

/**
 * Each child is built once on first access by `lazy`, so repeated reads return the same instance.
 */
open class Tag_sky_api_entity_season(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {

    //Tag's namespace container should be [.]
    val title: Tag_sky_api_entity_season_title by lazy {
        // Child id is parent id plus "." plus field name, e.g. "a.season" gives "a.season.title".
        Tag_sky_api_entity_season_title(_id + "." + "title")
    }

    //Tag's namespace container should be [.]
    val number: Tag_sky_api_entity_season_number by lazy {
        Tag_sky_api_entity_season_number(_id + "." + "number")
    }

    //Tag's namespace container should be [.]
    val synopsis: Tag_sky_api_entity_season_synopsis by lazy {
        Tag_sky_api_entity_season_synopsis(_id + "." + "synopsis")
    }

    //Tag's namespace container should be [.]
    val cast: Tag_sky_api_entity_season_cast by lazy {
        Tag_sky_api_entity_season_cast(_id + "." + "cast")
    }

    //Tag's namespace container should be [.]
    val duration: Tag_sky_api_entity_season_duration by lazy {
        Tag_sky_api_entity_season_duration(_id + "." + "duration")
    }

    //Tag's namespace container should be [.]
    val series: Tag_sky_api_entity_season_series by lazy {
        Tag_sky_api_entity_season_series(_id + "." + "series")
    }

    //Tag's namespace container should be [.]
    val programme: Tag_sky_api_entity_season_programme by lazy {
        Tag_sky_api_entity_season_programme(_id + "." + "programme")
    }

    //Tag's namespace container should be [.]
    val ordered: Tag_sky_api_entity_season_ordered by lazy {
        // Both season and ordered have a "programme" child, but the ids differ: "x.programme"
        // versus "x.ordered.programme".
        Tag_sky_api_entity_season_ordered(_id + "." + "ordered")
    }

}
