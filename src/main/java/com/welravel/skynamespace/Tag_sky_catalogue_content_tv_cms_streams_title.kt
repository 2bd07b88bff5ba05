/*
 * Holds a stream entry's own title, apart from its entity's title, as a string tag.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_content_tv_cms_streams_title(_id:String): Tag_sky_db_type_string(_id)
{
}
