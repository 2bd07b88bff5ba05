/*
 * Leaf tag with no members; its id is passed unchanged to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_force_upgrade(_id:String):Tag_sky_ux_type_story(_id){
}
