/*
 * Adds nothing to Tag_sky_db_type_number and only names this path as a type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_graphic_fraction_bar_fraction_ratio_numerator(_id:String):Tag_sky_db_type_number(_id) {


}
