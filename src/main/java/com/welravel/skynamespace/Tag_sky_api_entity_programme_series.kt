/*
 * Series tag whose uuid and title children get ids like "s.uuid" and "s.title" on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_series(_id: String) : Tag(_id)
{
    val uuid: Tag_sky_api_entity_programme_series_uuid by lazy { Tag_sky_api_entity_programme_series_uuid("${_id}.uuid")}
    val title: Tag_sky_api_entity_programme_series_title by  lazy{Tag_sky_api_entity_programme_series_title("${_id}.title")}
}
