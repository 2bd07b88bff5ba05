/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_label.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_dialog_type_title(_id: String) : Tag_sky_ui_type_label(_id) {
}
