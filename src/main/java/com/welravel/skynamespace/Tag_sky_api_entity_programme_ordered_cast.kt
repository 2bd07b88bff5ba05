/*
 * Tag whose ids child is built lazily with ".ids" appended, so "p.cast" yields "p.cast.ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_ordered_cast(_id: String) : Tag(_id)
{
    val ids:Tag_sky_api_entity_programme_ordered_cast_ids by lazy { Tag_sky_api_entity_programme_ordered_cast_ids("${_id}.ids")}
    //Cast identities
}
