/*
 * Collection tag whose single lazy ui child gets this id plus ".ui".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_texture(_id: String) : Tag_sky_db_collection(_id) {
    val ui by lazy { Tag_sky_catalogue_texture_ui("$_id.ui") }
}
