/*
 * Roots four child tags under one id; each is built on first read and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_graphic(_id:String):Tag(_id) {

    /**
     * For parent id "sky", this child's id becomes "sky.fraction".
     */
    val fraction:Tag_sky_ui_type_graphic_fraction by lazy{ Tag_sky_ui_type_graphic_fraction(_id + ".fraction")}

    val price:Tag_sky_ui_type_graphic_price by lazy{ Tag_sky_ui_type_graphic_price(_id + ".price")}

    val calendar:Tag_sky_ui_type_graphic_calendar by lazy{ Tag_sky_ui_type_graphic_calendar(_id + ".calendar")}

    val speed:Tag_sky_ui_type_graphic_speed by lazy{ Tag_sky_ui_type_graphic_speed(_id + ".speed")}


}
