/*
 * Node extending Tag_sky_ux_type_story, with one lazily created child whose id gets the suffix
 * ".available".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_projectColour( _id: String ) : Tag_sky_ux_type_story( _id ) {
    val available : Tag_sky_ux_user_vip_reward_projectColour_available by lazy { Tag_sky_ux_user_vip_reward_projectColour_available( _id = "$_id.available" ) }
}
