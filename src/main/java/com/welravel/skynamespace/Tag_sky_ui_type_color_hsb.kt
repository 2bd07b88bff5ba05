package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/** Represents a Tag for the HSB (hue, saturation, brightness) subsection of the color UI element for an application. */
open class Tag_sky_ui_type_color_hsb(_id:String) : Tag(_id) {
    /** Represents the hue element of the hue, saturation, brightness (hsb) color UI subsection. */
    val hue : Tag_sky_ui_type_color_hsb_hue by lazy { Tag_sky_ui_type_color_hsb_hue(_id + ".hue") }

    /** Represents the saturation element of the hue, saturation, brightness (hsb) color UI subsection. */
    val saturation : Tag_sky_ui_type_color_hsb_saturation by lazy { Tag_sky_ui_type_color_hsb_saturation(_id + ".saturation") }

    /** Represents the brightness element of the hue, saturation, brightness (hsb) color UI subsection. */
    val brightness : Tag_sky_ui_type_color_hsb_brightness by lazy { Tag_sky_ui_type_color_hsb_brightness(_id + ".brightness") }

    /** Represents the alpha element of the hue, saturation, brightness (hsb) color UI subsection. */
    val alpha : Tag_sky_ui_type_color_hsb_alpha by lazy { Tag_sky_ui_type_color_hsb_alpha(_id + ".alpha") }
}
