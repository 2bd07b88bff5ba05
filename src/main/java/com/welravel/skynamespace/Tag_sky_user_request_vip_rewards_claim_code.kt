/*
 * Adds no members, so all of its behaviour is inherited from the parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_rewards_claim_code(_id:String):Tag_sky_user_type_request_value_parameter_MIXSky_db_type_string(_id){}
