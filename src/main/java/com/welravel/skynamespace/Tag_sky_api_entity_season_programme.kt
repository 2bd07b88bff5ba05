/*
 * Models a programme node with title, synopsis and episode children, each created once on first
 * access and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_programme(_id: String) : Tag_sky_db_collection(_id) {
	/**
	 * An id of "p" gives this child the id "p.title".
	 */
	val title: Tag_sky_api_entity_season_programme_title by lazy {Tag_sky_api_entity_season_programme_title(_id + ".title")}
	val synopsis: Tag_sky_api_entity_season_programme_synopsis by lazy {Tag_sky_api_entity_season_programme_synopsis(_id + ".synopsis")}
	val episode: Tag_sky_api_entity_season_programme_episode by lazy {Tag_sky_api_entity_season_programme_episode(_id + ".episode")}
}
