package com.welravel.skynamespace

open class Tag_sky_db_type_date(_id: String
	) : Tag_sky_db_stored(_id) {

	/**
	 * our date format
	 */
	val format: Tag_sky_db_type_date_format by lazy {
		// Built on first read and reused after, so a "d" id yields one "d.format" child.
		Tag_sky_db_type_date_format(_id + ".format")

	} // val: format/s
}
