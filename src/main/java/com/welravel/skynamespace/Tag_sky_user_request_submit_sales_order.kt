/*
 * Extends Tag_sky_user_type_request_by_call and lazily adds an accepted child whose id ends in
 * ".accepted".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_submit_sales_order(_id : String) : Tag_sky_user_type_request_by_call(_id) {

	val accepted : Tag_sky_user_request_submit_sales_order_accepted by lazy {
		Tag_sky_user_request_submit_sales_order_accepted(_id + ".accepted")
	}

}
