/*
 * Plain Tag node with one lazily created child whose id appends ".detail" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_vip_reward_stretch( _id: String ) : Tag( _id ) {
    val detail : Tag_sky_ux_user_vip_reward_stretch_detail by lazy { Tag_sky_ux_user_vip_reward_stretch_detail( _id = "$_id.detail" ) }
}
