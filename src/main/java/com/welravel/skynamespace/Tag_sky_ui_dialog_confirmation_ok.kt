/*
 * Confirmation ok tag; its behaviour comes entirely from the primary button base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_confirmation_ok(_id: String) : Tag_sky_ui_type_button_primary(_id) {
	
}
