package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/** Represents a Tag for the RGB subsection of the color UI element for an application. */
open class Tag_sky_ui_type_color_rgb(_id:String) : Tag(_id) {
    /** Represents the red element of the red, green, blue (rgb) color UI subsection. */
    val red : Tag_sky_ui_type_color_rgb_red by lazy { Tag_sky_ui_type_color_rgb_red(_id + ".red") }

    /** Represents the green element of the red, green, blue (rgb) color UI subsection. */
    val green : Tag_sky_ui_type_color_rgb_green by lazy { Tag_sky_ui_type_color_rgb_green(_id + ".green") }

    /** Represents the blue element of the red, green, blue (rgb) color UI subsection. */
    val blue : Tag_sky_ui_type_color_rgb_blue by lazy { Tag_sky_ui_type_color_rgb_blue(_id + ".blue") }

    /** Represents the alpha element of the red, green, blue (rgb) color UI subsection. */
    val alpha : Tag_sky_ui_type_color_rgb_alpha by lazy { Tag_sky_ui_type_color_rgb_alpha(_id + ".alpha") }
}
