package com.welravel.skynamespace

/** Represents a Tag for a UI element that provides the application a color field that contains the selected color. */
open class Tag_sky_ui_type_color(_id:String) : Tag_sky_db_field(_id) {
    /** Represents the RGB subsection of the color element. */
    val rgb: Tag_sky_ui_type_color_rgb by lazy { Tag_sky_ui_type_color_rgb(_id + ".rgb") }

    /** Represents the Hue Saturation Brightness subsection of the color element. */
    val hsb: Tag_sky_ui_type_color_hsb by lazy { Tag_sky_ui_type_color_hsb(_id + ".hsb") }
}
