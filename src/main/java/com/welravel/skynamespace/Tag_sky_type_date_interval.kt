/*
 * Plain tag grouping two date bounds, from and to, both created lazily with ids ending ".from" and
 * ".to".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_date_interval internal constructor(_id:String) : Tag(_id) {


	val from: Tag_sky_type_date_interval_from by lazy {
		Tag_sky_type_date_interval_from(
			"$_id.from"
		)
	}

	val to: Tag_sky_type_date_interval_to by lazy {
		Tag_sky_type_date_interval_to(
			"$_id.to"
		)
	}

}
