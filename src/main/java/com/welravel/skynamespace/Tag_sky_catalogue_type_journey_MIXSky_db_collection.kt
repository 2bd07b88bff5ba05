/*
 * Extends the journey tag with one more child tag, id, whose key is this id plus ".id".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_journey_MIXSky_db_collection(_id: String) : Tag_sky_catalogue_type_journey(_id) {

    val id: Tag_sky_db_collection_id by lazy {
        Tag_sky_db_collection_id("$_id.id")
    }
}
