/*
 * Describes a stream entry as an array-of-maps tag with entity and title child tags, whose ids
 * append a suffix to its own id.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_content_tv_cms_streams(_id:String): Tag_sky_db_type_array_of_maps(_id)
{
    val entity: Tag_sky_catalogue_content_tv_cms_streams_entity by lazy { Tag_sky_catalogue_content_tv_cms_streams_entity(_id+".entity") }
    val title: Tag_sky_catalogue_content_tv_cms_streams_title by lazy { Tag_sky_catalogue_content_tv_cms_streams_title(_id+".title") }
}
