/*
 * Holds a stream entity's title as a string-typed tag with no extra members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_content_tv_cms_streams_entity_title(_id:String): Tag_sky_db_type_string(_id)
{
}
