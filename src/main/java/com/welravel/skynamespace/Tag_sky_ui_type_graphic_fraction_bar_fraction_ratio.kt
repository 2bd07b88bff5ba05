/*
 * Holds numerator and denominator child tags; each is created once on first read and reused after
 * that.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio(_id:String):Tag(_id) {

    val numerator:Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio_numerator by lazy{ Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio_numerator(_id + ".numerator")}

    /**
     * With bar id "g.bar", this id is "g.bar.fraction.ratio.denominator".
     */
    val denominator:Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio_denominator by lazy{ Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio_denominator(_id + ".denominator")}


}
