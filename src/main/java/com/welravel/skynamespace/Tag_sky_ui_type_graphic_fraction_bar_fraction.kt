/*
 * Holds two lazily created children, number and ratio, whose ids append ".number" and ".ratio" to
 * this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_graphic_fraction_bar_fraction(_id:String):Tag(_id) {

    val number:Tag_sky_ui_type_graphic_fraction_bar_fraction_number by lazy{ Tag_sky_ui_type_graphic_fraction_bar_fraction_number(_id + ".number")}

    val ratio:Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio by lazy{ Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio(_id + ".ratio")}


}
