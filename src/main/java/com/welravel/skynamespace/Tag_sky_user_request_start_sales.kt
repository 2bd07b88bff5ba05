/*
 * Middle step of the chain: starting from id "r", the journey child here gets "r.sales.journey".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_start_sales(_id : String) : Tag(_id) {

	val journey : Tag_sky_user_request_start_sales_journey by lazy {
		Tag_sky_user_request_start_sales_journey(_id + ".journey")
	}

}
