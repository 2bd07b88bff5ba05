/*
 * Field tag with degrees, radians and turns children. Each child is a number tag built lazily
 * once, and its id is this tag's id plus its unit name.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_angle(_id: String): Tag_sky_db_field(_id) {
  val degrees by lazy { Tag_sky_ui_type_angle_degrees("${_id}.degrees") }
  val radians by lazy { Tag_sky_ui_type_angle_radians("${_id}.radians") }
  val turns by lazy { Tag_sky_ui_type_angle_turns("${_id}.turns") }
}
