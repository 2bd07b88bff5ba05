/*
 * Empty subclass of Tag_sky_db_type_date that gives this path its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_graphic_calendar_date(_id:String):Tag_sky_db_type_date(_id) {


}
