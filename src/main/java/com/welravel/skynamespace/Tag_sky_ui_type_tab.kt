/*
 * Field tag with one lazily created child whose id ends in ".bar".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_tab(_id: String): Tag_sky_db_field(_id) {
  val bar: Tag_sky_ui_type_tab_bar by lazy { Tag_sky_ui_type_tab_bar("$_id.bar") }
}
