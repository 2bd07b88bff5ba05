/*
 * Leaf node extending Tag_sky_ux_type_story, adding nothing beyond the id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_reward_stretch_detail : Tag_sky_ux_type_story {
    constructor( _id: String ) : super( _id )
}
