/*
 * Subclasses Tag_sky_ui_type_button_primary without adding members, for the action area.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_actionArea_primaryButton constructor(_id:String): Tag_sky_ui_type_button_primary(_id) {

}
