/*
 * Leaf tag with no members of its own; its id goes unchanged to Tag_sky_ux_type_external.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_destination_store_MySky(_id:String):Tag_sky_ux_type_external(_id){
}
