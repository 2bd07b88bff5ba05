/*
 * Season tag exposing uuid and title child tags, each built once on first read, with its field
 * name appended after a dot.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_season(_id: String) : Tag(_id)
{
    val uuid:Tag_sky_api_entity_programme_season_uuid by lazy {  Tag_sky_api_entity_programme_season_uuid("${_id}.uuid")}
    val title:Tag_sky_api_entity_programme_season_title by lazy { Tag_sky_api_entity_programme_season_title("${_id}.title") }
}
