/*
 * Leaf tag with no members; its id is handed unchanged to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_help_home(_id:String):Tag_sky_ux_type_story(_id){
}
