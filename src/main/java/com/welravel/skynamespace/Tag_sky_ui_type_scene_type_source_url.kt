/*
 * Adds no members; its type comes from the url base tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_type_source_url(_id: String) : Tag_sky_db_type_url(_id) {

}
