/*
 * Extends Tag_sky_user_type_request_by_call and lazily adds an opt child whose id ends in ".opt".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_marketing_prefs(_id : String) : Tag_sky_user_type_request_by_call(_id) {

	val opt : Tag_sky_user_request_vip_marketing_prefs_opt by lazy {
		Tag_sky_user_request_vip_marketing_prefs_opt(_id + ".opt")
	}

}
