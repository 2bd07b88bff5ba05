/*
 * Types the gradient steps as an array of maps with color and fraction child tags. For a steps id
 * "g", the two children get the ids "g.color" and "g.fraction".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_gradient_linear_steps(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
  val color: Tag_sky_ui_type_gradient_linear_steps_color by lazy { Tag_sky_ui_type_gradient_linear_steps_color("${_id}.color") }
  val fraction: Tag_sky_ui_type_gradient_linear_steps_fraction by lazy { Tag_sky_ui_type_gradient_linear_steps_fraction("${_id}.fraction") }
}
