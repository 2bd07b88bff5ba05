/*
 * Leaf node extending Tag_sky_ux_type_external; only forwards its id to super.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_action_goTo : Tag_sky_ux_type_external {
    constructor( _id: String ) : super( _id )
}
