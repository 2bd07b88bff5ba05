package com.welravel.skynamespace

/** Represents a Tag for a UI element that provides the application an alpha element, representing the opacity of the color, as a
 * number value type. */
open class Tag_sky_ui_type_color_rgb_alpha(_id:String) : Tag_sky_db_type_number(_id) {
}
