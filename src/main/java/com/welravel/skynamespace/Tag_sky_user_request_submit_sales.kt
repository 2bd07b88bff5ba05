/*
 * Lazily creates and keeps an order child, so an id "s" yields "s.order".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_submit_sales(_id : String) : Tag(_id) {

	val order : Tag_sky_user_request_submit_sales_order by lazy {
		Tag_sky_user_request_submit_sales_order(_id + ".order")
	}

}
