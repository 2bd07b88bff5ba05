/*
 * Leaf node extending Tag_sky_ux_type_story, holding just the id it is given.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_action_termsAndConditions : Tag_sky_ux_type_story {
    constructor( _id: String ) : super( _id )
}
