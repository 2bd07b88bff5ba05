/*
 * Empty subclass that takes its whole behaviour from Tag_sky_ui_type_authenticationSession.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_show_authenticationSession(_id: String): Tag_sky_ui_type_authenticationSession(_id) {

}
