/*
 * Leaf tag adding nothing; its id is handed straight to Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_help_vip(_id:String):Tag_sky_ux_type_story(_id){
}
