/*
 * Dialog tag variant that inherits all six dialog children unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_MIXSky_ux_type_ui constructor(_id: String) : Tag_sky_ui_dialog(_id) {

}
