/*
 * Leaf tag with no members; its id is passed unchanged to Tag_sky_ux_type_external.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_destination_text_us(_id:String):Tag_sky_ux_type_external(_id){
}
