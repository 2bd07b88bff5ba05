/*
 * A plain tag for the series option of a stream entity's type.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_content_tv_cms_streams_entity_type_series(_id:String): Tag(_id)
{
}
