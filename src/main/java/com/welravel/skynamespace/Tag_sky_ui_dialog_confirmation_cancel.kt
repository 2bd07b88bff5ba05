/*
 * Confirmation cancel tag; its behaviour comes entirely from the secondary button base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_confirmation_cancel(_id: String) : Tag_sky_ui_type_button_secondary(_id) {
	
}
