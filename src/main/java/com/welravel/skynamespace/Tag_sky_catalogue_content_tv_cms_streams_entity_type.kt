/*
 * Types a stream entity's type as an enum tag with programme, season and series child tags. Each
 * is created lazily on first access, with its name appended to this tag's id, so "e.type" yields
 * "e.type.season".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_content_tv_cms_streams_entity_type(_id:String): Tag_sky_db_type_enum(_id)
{
    val programme: Tag_sky_catalogue_content_tv_cms_streams_entity_type_programme by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity_type_programme(_id+".programme") }
    val season: Tag_sky_catalogue_content_tv_cms_streams_entity_type_season by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity_type_season(_id+".season") }
    val series: Tag_sky_catalogue_content_tv_cms_streams_entity_type_series by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity_type_series(_id+".series") }
}
