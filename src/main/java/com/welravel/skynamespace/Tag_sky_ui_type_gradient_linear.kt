/*
 * Describes a linear gradient through two lazily built children: an angle typed as a UI angle and
 * steps typed as an array of maps.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_gradient_linear(_id: String) : Tag(_id) {
  val angle: Tag_sky_ui_type_gradient_linear_angle by lazy { Tag_sky_ui_type_gradient_linear_angle("${_id}.angle") }
  val steps: Tag_sky_ui_type_gradient_linear_steps by lazy { Tag_sky_ui_type_gradient_linear_steps("${_id}.steps") }
}
