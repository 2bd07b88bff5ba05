/*
 * Groups two child tags, each built lazily on first read with an id extending this one, so "v"
 * yields "v.claim" and "v.update".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_vip_rewards(_id:String):Tag(_id){

    val claim : Tag_sky_user_request_vip_rewards_claim by lazy {Tag_sky_user_request_vip_rewards_claim("$_id.claim")}
    val update : Tag_sky_user_request_vip_rewards_update by lazy {Tag_sky_user_request_vip_rewards_update("$_id.update")}

}
