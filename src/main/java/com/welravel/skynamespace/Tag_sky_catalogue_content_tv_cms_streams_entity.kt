/*
 * Groups uuid, title and type child tags under a stream entity. Each is built on first access,
 * with an id made of this id plus "." and the field name, so "s.entity" gives "s.entity.uuid".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_content_tv_cms_streams_entity(_id:String): Tag(_id)
{
    val uuid: Tag_sky_catalogue_content_tv_cms_streams_entity_uuid by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity_uuid(_id+".uuid") }
    val title: Tag_sky_catalogue_content_tv_cms_streams_entity_title by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity_title(_id+".title") }
    val type: Tag_sky_catalogue_content_tv_cms_streams_entity_type by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity_type(_id+".type") }
}
