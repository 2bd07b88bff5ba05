/*
 * Leaf node extending Tag_sky_ux_type_collection; passes its id unchanged to super.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_projectColour_available : Tag_sky_ux_type_collection {
    constructor( _id: String ) : super( _id )
}
