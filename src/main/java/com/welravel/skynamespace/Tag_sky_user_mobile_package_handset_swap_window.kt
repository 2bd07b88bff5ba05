/*
 * Extends Tag_sky_db_type_enum with five child tags, each built on first access and then reused.
 * Each child id adds a dot and a snake_case suffix to this id, so "w" gives "w.not_available".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_swap_window (_id : String) : Tag_sky_db_type_enum(_id) {

  /**
   * Property names match the snake_case id suffixes, while the child class names use camelCase.
   */
  val not_available  by lazy { Tag_sky_user_mobile_package_handset_swap_window_notAvailable(_id + ".not_available") }
  val early  by lazy { Tag_sky_user_mobile_package_handset_swap_window_early(_id + ".early") }
  val free  by lazy { Tag_sky_user_mobile_package_handset_swap_window_free(_id + ".free") }
  val late  by lazy { Tag_sky_user_mobile_package_handset_swap_window_late(_id + ".late") }
  val contract_end  by lazy { Tag_sky_user_mobile_package_handset_swap_window_contractEnd(_id + ".contract_end") }
}
