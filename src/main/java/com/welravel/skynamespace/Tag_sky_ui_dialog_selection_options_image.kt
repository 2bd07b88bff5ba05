/*
 * Options image tag; its behaviour comes entirely from the image base type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_selection_options_image(_id: String) : Tag_sky_ui_type_image(_id) {
	
}
