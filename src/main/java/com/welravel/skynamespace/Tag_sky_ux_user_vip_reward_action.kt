/*
 * Groups the child tags under the action node. Each property builds its child on first read, with
 * this node's id plus a dot and a segment as the child's id, and caches it after that.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_vip_reward_action( _id: String ) : Tag( _id ) {
    val claim : Tag_sky_ux_user_vip_reward_action_claim by lazy { Tag_sky_ux_user_vip_reward_action_claim( _id = "$_id.claim" ) }
    /**
     * The segment stays "terms_and_conditions", not the camel-case class name.
     */
    val terms_and_conditions : Tag_sky_ux_user_vip_reward_action_termsAndConditions by lazy { Tag_sky_ux_user_vip_reward_action_termsAndConditions( _id = "$_id.terms_and_conditions" ) }
    val go_to : Tag_sky_ux_user_vip_reward_action_goTo by lazy { Tag_sky_ux_user_vip_reward_action_goTo( _id = "$_id.go_to" ) }
    val find_out_more : Tag_sky_ux_user_vip_reward_action_findOutMore by lazy { Tag_sky_ux_user_vip_reward_action_findOutMore( _id = "$_id.find_out_more" ) }
    val call_us : Tag_sky_ux_user_vip_reward_action_callUs by lazy { Tag_sky_ux_user_vip_reward_action_callUs( _id = "$_id.call_us" ) }
}
