/*
 * Tag with three lazy children, register, marketing and rewards, each named by appending a dot and
 * its name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_vip(_id : String) : Tag(_id) {

	/**
	 * Each child has its own lazy holder, so reading one never builds the others.
	 */
	val register : Tag_sky_user_request_vip_register by lazy {
		Tag_sky_user_request_vip_register(_id + ".register")
	}
	val marketing : Tag_sky_user_request_vip_marketing by lazy {
		Tag_sky_user_request_vip_marketing(_id + ".marketing")
	}
	val rewards : Tag_sky_user_request_vip_rewards by lazy {
		Tag_sky_user_request_vip_rewards(_id + ".rewards")
	}

}
