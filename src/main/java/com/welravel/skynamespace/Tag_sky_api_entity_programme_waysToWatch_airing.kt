/*
 * Tag with two children of type Tag_sky_db_type_date, start and end. Each child is built lazily on
 * first read, with this id suffixed by ".start" or ".end".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_airing (_id:String) : Tag(_id) {

    val start : Tag_sky_api_entity_programme_waysToWatch_airing_start by lazy { Tag_sky_api_entity_programme_waysToWatch_airing_start(_id+".start") }
    val end : Tag_sky_api_entity_programme_waysToWatch_airing_end by lazy { Tag_sky_api_entity_programme_waysToWatch_airing_end(_id+".end") }

}
