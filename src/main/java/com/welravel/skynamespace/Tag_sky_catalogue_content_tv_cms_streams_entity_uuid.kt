/*
 * Holds a stream entity's uuid as a string-typed tag with no extra members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_content_tv_cms_streams_entity_uuid(_id:String): Tag_sky_db_type_string(_id)
{
}
