/*
 * Snackbar button tag that inherits everything from the plain button type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_snackbar_button(_id: String) : Tag_sky_ui_type_button(_id) {
	
}
