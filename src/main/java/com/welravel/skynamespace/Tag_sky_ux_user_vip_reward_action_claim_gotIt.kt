/*
 * Leaf node extending Tag_sky_ux_type_task; passes its id straight to super.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_action_claim_gotIt : Tag_sky_ux_type_task {
    constructor( _id: String ) : super( _id )
}
