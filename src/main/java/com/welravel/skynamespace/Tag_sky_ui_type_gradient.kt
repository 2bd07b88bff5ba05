/*
 * Treats a gradient as a database field tag with one child, linear, which is created lazily.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_gradient(_id: String) : Tag_sky_db_field(_id) {
  val linear: Tag_sky_ui_type_gradient_linear by lazy { Tag_sky_ui_type_gradient_linear("${_id}.linear") }
}
