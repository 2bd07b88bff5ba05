/*
 * Holds one child tag, created once on first read, so for id "c" its id is "c.code".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_rewards_claim(_id:String):Tag_sky_user_type_request_by_call(_id){

    val code : Tag_sky_user_request_vip_rewards_claim_code by lazy {Tag_sky_user_request_vip_rewards_claim_code("$_id.code")}

}
