/*
 * Models the top-level series node, exposing six child nodes (title, synopsis, cast, season,
 * ordered and release), each built on first access and cached for later reads.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {
	/**
	 * Each child id is this id, a dot, then the property name, so "x" yields "x.title" here and
	 * "x.release" below.
	 */
	public val title: Tag_sky_api_entity_series_title by lazy {Tag_sky_api_entity_series_title(_id + ".title")}
	public val synopsis: Tag_sky_api_entity_series_synopsis by lazy {Tag_sky_api_entity_series_synopsis(_id + ".synopsis")}
	public val cast: Tag_sky_api_entity_series_cast by lazy {Tag_sky_api_entity_series_cast(_id + ".cast")}
	public val season: Tag_sky_api_entity_series_season by lazy {Tag_sky_api_entity_series_season(_id + ".season")}
	public val ordered: Tag_sky_api_entity_series_ordered by lazy {Tag_sky_api_entity_series_ordered(_id + ".ordered")}
	public val release: Tag_sky_api_entity_series_release by lazy {Tag_sky_api_entity_series_release(_id + ".release")}
}
