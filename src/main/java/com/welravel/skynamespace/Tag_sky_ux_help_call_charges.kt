/*
 * Leaf tag with no members; its id goes unchanged to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_help_call_charges(_id:String):Tag_sky_ux_type_story(_id){
}
