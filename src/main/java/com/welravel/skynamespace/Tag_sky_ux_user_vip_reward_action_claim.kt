/*
 * Node extending Tag_sky_ux_type_story, with one lazily built child whose id ends in ".got_it".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_action_claim( _id: String ) : Tag_sky_ux_type_story( _id ) {
    val got_it : Tag_sky_ux_user_vip_reward_action_claim_gotIt by lazy { Tag_sky_ux_user_vip_reward_action_claim_gotIt( _id = "$_id.got_it" ) }
}
