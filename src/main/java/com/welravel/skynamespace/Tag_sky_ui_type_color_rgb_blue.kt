package com.welravel.skynamespace

/** Represents a Tag for a UI element that provides the application a blue element as a number value type. */
open class Tag_sky_ui_type_color_rgb_blue(_id:String) : Tag_sky_db_type_number(_id) {
}
