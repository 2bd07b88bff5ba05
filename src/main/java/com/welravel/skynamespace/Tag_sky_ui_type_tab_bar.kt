/*
 * Adds lazy "items" and "type" children to the inherited tag, and each child id extends this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_tab_bar(_id: String): Tag_sky_ui_type_control_MIXSky_ux_type_analytics_state(_id) {
  /**
   * Id "b" gives "b.items", which is created on first access only.
   */
  val items: Tag_sky_ui_type_tab_bar_items by lazy { Tag_sky_ui_type_tab_bar_items("$_id.items") }
  val type: Tag_sky_ui_type_tab_bar_type by lazy { Tag_sky_ui_type_tab_bar_type("$_id.type") }
}
