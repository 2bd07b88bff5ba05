/*
 * Extends Tag_sky_db_collection with three lazy children, title, number and synopsis, each with a
 * suffixed id.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_season(_id: String) : Tag_sky_db_collection(_id) {
    val title: Tag_sky_api_entity_series_season_title by lazy {
        Tag_sky_api_entity_series_season_title(_id + ".title")
    }
    /**
     * Lazy is synchronized by default, so concurrent first reads still share one instance.
     */
    val number: Tag_sky_api_entity_series_season_number by lazy {
        Tag_sky_api_entity_series_season_number(_id + ".number")
    }
    val synopsis: Tag_sky_api_entity_series_season_synopsis by lazy {
        Tag_sky_api_entity_series_season_synopsis(_id + ".synopsis")
    }
}
