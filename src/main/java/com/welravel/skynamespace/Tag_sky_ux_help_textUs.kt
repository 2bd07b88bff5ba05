/*
 * Leaf tag reached through text_us; its id goes unchanged to Tag_sky_ux_type_dialog.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_help_textUs(_id:String):Tag_sky_ux_type_dialog(_id){
}
