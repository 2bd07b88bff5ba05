/*
 * Adds nothing beyond its parent class and passes the given id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_rewards_update_all(_id:String):Tag_sky_user_type_request_by_call(_id){}
