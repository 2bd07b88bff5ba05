/*
 * Empty subclass that takes its whole behaviour from Tag_sky_db_type_tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_select_tab(_id: String): Tag_sky_db_type_tag(_id) {

}
