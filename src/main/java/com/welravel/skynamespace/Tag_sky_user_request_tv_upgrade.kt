/*
 * Builds its eligibility child once, on first read; id "t" gives "t.eligibility" here.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_tv_upgrade(_id : String) : Tag(_id) {

	val eligibility : Tag_sky_user_request_tv_upgrade_eligibility by lazy {
		Tag_sky_user_request_tv_upgrade_eligibility(_id + ".eligibility")
	}

}
