/*
 * Leaf node extending Tag_sky_ux_type_story; it adds nothing beyond its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_action_findOutMore : Tag_sky_ux_type_story {
    constructor( _id: String ) : super( _id )
}
