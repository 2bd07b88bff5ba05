/*
 * Element tag exposing one child, date, built on first read with ".date" appended.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_graphic_calendar(_id:String):Tag_sky_ui_type_element(_id) {

    val date:Tag_sky_ui_type_graphic_calendar_date by lazy{ Tag_sky_ui_type_graphic_calendar_date(_id + ".date")}


}
