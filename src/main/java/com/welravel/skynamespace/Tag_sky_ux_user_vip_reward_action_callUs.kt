/*
 * Leaf node extending Tag_sky_ux_type_story; it only forwards its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_action_callUs : Tag_sky_ux_type_story {
    constructor( _id: String ) : super( _id )
}
