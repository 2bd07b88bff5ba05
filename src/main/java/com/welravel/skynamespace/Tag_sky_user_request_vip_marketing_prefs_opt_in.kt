/*
 * Adds nothing of its own, so all behaviour comes from the parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_marketing_prefs_opt_in(_id:String):Tag_sky_user_type_request_value_parameter_MIXSky_db_type_boolean(_id){}
