/*
 * Dialog message tag; its behaviour comes entirely from the label base type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_type_message(_id: String) : Tag_sky_ui_type_label(_id) {
	
}
