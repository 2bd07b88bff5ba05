/*
 * Extends Tag_sky_db_field with unit and value children, each created once, lazily, under ids
 * ending ".unit" and ".value".
 */
package com.welravel.skynamespace

open class Tag_sky_type_data_size internal constructor(_id:String) : Tag_sky_db_field(_id) {


	val unit: Tag_sky_type_data_size_unit by lazy {
		Tag_sky_type_data_size_unit(
			"$_id.unit"
		)
	}

	val value: Tag_sky_type_data_size_value by lazy {
		Tag_sky_type_data_size_value(
			"$_id.value"
		)
	}

}
