/*
 * Element tag with title and subtitle children and a nested fraction child; all three are created
 * lazily with dotted ids.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_graphic_fraction_bar(_id:String):Tag_sky_ui_type_element(_id) {

    val title:Tag_sky_ui_type_graphic_fraction_bar_title by lazy{ Tag_sky_ui_type_graphic_fraction_bar_title(_id + ".title")}

    val subtitle:Tag_sky_ui_type_graphic_fraction_bar_subtitle by lazy{ Tag_sky_ui_type_graphic_fraction_bar_subtitle(_id + ".subtitle")}

    /**
     * This is distinct from Tag_sky_ui_type_graphic.fraction, since its id ends in
     * ".bar.fraction".
     */
    val fraction:Tag_sky_ui_type_graphic_fraction_bar_fraction by lazy{ Tag_sky_ui_type_graphic_fraction_bar_fraction(_id + ".fraction")}


}
