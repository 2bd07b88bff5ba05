/*
 * Field tag exposing format and interval children, each built once on first access with a
 * dot-suffixed id.
 */
package com.welravel.skynamespace

open class Tag_sky_type_date internal constructor(_id:String) : Tag_sky_db_field(_id) {


	val format: Tag_sky_type_date_format by lazy {
		Tag_sky_type_date_format(
			"$_id.format"
		)
	}

	val interval: Tag_sky_type_date_interval by lazy {
		Tag_sky_type_date_interval(
			"$_id.interval"
		)
	}

}
