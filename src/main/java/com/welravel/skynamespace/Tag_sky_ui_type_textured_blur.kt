/*
 * Adds a lazily built radius child whose id is this id plus ".radius".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_textured_blur(_id: String) : Tag_sky_db_field(_id) {
    val radius : Tag_sky_ui_type_textured_blur_radius by lazy { Tag_sky_ui_type_textured_blur_radius("${_id}.radius") }
}
