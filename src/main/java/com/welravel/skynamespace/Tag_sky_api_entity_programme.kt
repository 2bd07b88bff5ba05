/*
 * Groups eleven child tags under one parent id. Each child is a lazily built property whose id is
 * this id, a dot and a field segment. For an id "p", the first read of title creates a tag with id
 * "p.title", and later reads return that same instance. A child is only constructed when it is
 * first read, so fields that are never read create no objects.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {
    val type: Tag_sky_api_entity_programme_type by lazy {
        Tag_sky_api_entity_programme_type(_id + ".type")
    }
    
    val title: Tag_sky_api_entity_programme_title by lazy {
        Tag_sky_api_entity_programme_title(_id + ".title")
    }
    
    val synopsis: Tag_sky_api_entity_programme_synopsis by lazy {
        Tag_sky_api_entity_programme_synopsis(_id + ".synopsis")
    }
    
    val episode: Tag_sky_api_entity_programme_episode by lazy {
        Tag_sky_api_entity_programme_episode(_id + ".episode")
    }
    
    val cast: Tag_sky_api_entity_programme_cast by lazy {
        Tag_sky_api_entity_programme_cast(_id + ".cast")
    }
    
    val duration: Tag_sky_api_entity_programme_duration by lazy {
        Tag_sky_api_entity_programme_duration(_id + ".duration")
    }
    
    val genre: Tag_sky_api_entity_programme_genre by lazy {
        Tag_sky_api_entity_programme_genre(_id + ".genre")
    }
    
    val season: Tag_sky_api_entity_programme_season by lazy {
        Tag_sky_api_entity_programme_season(_id + ".season")
    }
    
    val series: Tag_sky_api_entity_programme_series by lazy {
        Tag_sky_api_entity_programme_series(_id + ".series")
    }
    
    val ordered: Tag_sky_api_entity_programme_ordered by lazy {
        Tag_sky_api_entity_programme_ordered(_id + ".ordered")
    }
    
    /**
     * The id segment is "ways_to_watch", spelled like the property name rather than like the class
     * name.
     */
    val ways_to_watch: Tag_sky_api_entity_programme_waysToWatch by lazy {
        Tag_sky_api_entity_programme_waysToWatch(_id + ".ways_to_watch")
    }
}
