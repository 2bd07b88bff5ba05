/*
 * Tag whose cast child is created on first read with id "<this id>.cast", then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_ordered(_id: String) : Tag(_id)
{
    val cast:Tag_sky_api_entity_programme_ordered_cast by lazy { Tag_sky_api_entity_programme_ordered_cast("${_id}.cast")}
    //Contains cast information
}
