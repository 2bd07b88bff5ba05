/*
 * Builds the root of a tag tree: each property lazily creates a child whose id is this id plus a
 * dot and a segment, so id "r" gives "r.featured". Kotlin's default synchronized lazy builds each
 * child once.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_vip_reward( _id: String ) : Tag( _id ) {
    val featured : Tag_sky_ux_user_vip_reward_featured by lazy { Tag_sky_ux_user_vip_reward_featured( _id = "$_id.featured" ) }
    val available : Tag_sky_ux_user_vip_reward_available by lazy { Tag_sky_ux_user_vip_reward_available( _id = "$_id.available" ) }
    val stretch : Tag_sky_ux_user_vip_reward_stretch by lazy { Tag_sky_ux_user_vip_reward_stretch( _id = "$_id.stretch" ) }
    val action : Tag_sky_ux_user_vip_reward_action by lazy { Tag_sky_ux_user_vip_reward_action( _id = "$_id.action" ) }
    /**
     * The id segment is "project_colour", unlike the class name.
     */
    val project_colour : Tag_sky_ux_user_vip_reward_projectColour by lazy { Tag_sky_ux_user_vip_reward_projectColour( _id = "$_id.project_colour" ) }
    val history : Tag_sky_ux_user_vip_reward_history by lazy { Tag_sky_ux_user_vip_reward_history( _id = "$_id.history" ) }
}
