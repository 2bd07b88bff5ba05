/*
 * Subclasses Tag_sky_ui_type_button_secondary without adding members, for the action area.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_actionArea_secondaryButton constructor(_id:String): Tag_sky_ui_type_button_secondary(_id) {

}
