/*
 * Builds a tag whose children are separate tag objects for the rounding modes, each created lazily
 * on first access and then reused, with an id formed by appending a dotted suffix to this tag's
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_type_number_rounding_mode(_id: String): Tag_sky_db_type_enum(_id) {
  val up: Tag_sky_type_number_rounding_mode_up by lazy { Tag_sky_type_number_rounding_mode_up("$_id.up") }
  val down: Tag_sky_type_number_rounding_mode_down by lazy { Tag_sky_type_number_rounding_mode_down("$_id.down") }
  val ceiling: Tag_sky_type_number_rounding_mode_ceiling by lazy { Tag_sky_type_number_rounding_mode_ceiling("$_id.ceiling") }
  val floor: Tag_sky_type_number_rounding_mode_floor by lazy { Tag_sky_type_number_rounding_mode_floor("$_id.floor") }
  /**
   * The suffix keeps the underscore form, so an id "x" gives "x.half_up", matching the property
   * name rather than the camel-case class name.
   */
  val half_up: Tag_sky_type_number_rounding_mode_halfUp by lazy { Tag_sky_type_number_rounding_mode_halfUp("$_id.half_up") }
  val half_down: Tag_sky_type_number_rounding_mode_halfDown by lazy { Tag_sky_type_number_rounding_mode_halfDown("$_id.half_down") }
  val half_even: Tag_sky_type_number_rounding_mode_halfEven by lazy { Tag_sky_type_number_rounding_mode_halfEven("$_id.half_even") }
}
