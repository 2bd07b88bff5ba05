/*
 * Groups two child tags, each created once on first read and then reused, so for id "u" they carry
 * ids "u.all" and "u.available".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_vip_rewards_update(_id:String):Tag(_id){

    val all : Tag_sky_user_request_vip_rewards_update_all by lazy {Tag_sky_user_request_vip_rewards_update_all("$_id.all")}
    val available : Tag_sky_user_request_vip_rewards_update_available by lazy {Tag_sky_user_request_vip_rewards_update_available("$_id.available")}

}
