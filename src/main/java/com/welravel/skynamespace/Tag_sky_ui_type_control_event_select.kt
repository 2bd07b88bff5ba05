/*
 * Makes the select event an action tag by inheriting Tag_sky_ui_type_action, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_event_select(_id: String) : Tag_sky_ui_type_action(_id) {
}
