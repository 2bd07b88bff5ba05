/*
 * Groups three child tags, piggy, dial and bar; each is created on first access with this id plus
 * a dot and its name, then cached.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_graphic_fraction(_id:String):Tag(_id) {

    val piggy:Tag_sky_ui_type_graphic_fraction_piggy by lazy{ Tag_sky_ui_type_graphic_fraction_piggy(_id + ".piggy")}

    val dial:Tag_sky_ui_type_graphic_fraction_dial by lazy{ Tag_sky_ui_type_graphic_fraction_dial(_id + ".dial")}

    val bar:Tag_sky_ui_type_graphic_fraction_bar by lazy{ Tag_sky_ui_type_graphic_fraction_bar(_id + ".bar")}


}
