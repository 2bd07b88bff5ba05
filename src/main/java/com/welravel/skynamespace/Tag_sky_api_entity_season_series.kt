/*
 * Models a series node whose uuid and title children are created once on first read, with ids such
 * as "s.uuid".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_season_series(_id: String) : Tag(_id) {
	val uuid: Tag_sky_api_entity_season_series_uuid by lazy {Tag_sky_api_entity_season_series_uuid(_id + ".uuid")}
	val title: Tag_sky_api_entity_season_series_title by lazy {Tag_sky_api_entity_season_series_title(_id + ".title")}
}
