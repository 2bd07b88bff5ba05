/*
 * Adds an id child with id suffix ".id" to the inherited story children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_MIXSky_db_collection(_id: String): Tag_sky_ui_type_story(_id) {
    val id by lazy { Tag_sky_db_collection_id(_id = "$_id.id") }
}
