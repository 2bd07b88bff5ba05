/*
 * Leaf tag adding no members; its id is handed unchanged to Tag_sky_ux_type_dialog.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_error(_id:String):Tag_sky_ux_type_dialog(_id){
}
