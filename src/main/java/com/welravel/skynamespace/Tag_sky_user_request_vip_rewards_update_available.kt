/*
 * Empty subclass that hands the given id unchanged to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_rewards_update_available(_id:String):Tag_sky_user_type_request_by_call(_id){}
