/*
 * Groups four child tags, each built lazily once on first access, whose ids append their own name,
 * so id "d.format" gives "d.format.full".
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_date_format(_id: String
	) : Tag_sky_db_computed(_id) {

	val full: Tag_sky_db_type_date_format_full by lazy {
		Tag_sky_db_type_date_format_full(_id + ".full")

	} // val: full/s

	val long: Tag_sky_db_type_date_format_long by lazy {
		Tag_sky_db_type_date_format_long(_id + ".long")

	} // val: long/s

	val medium: Tag_sky_db_type_date_format_medium by lazy {
		Tag_sky_db_type_date_format_medium(_id + ".medium")

	} // val: medium/s

	val short: Tag_sky_db_type_date_format_short by lazy {
		Tag_sky_db_type_date_format_short(_id + ".short")

	} // val: short/s
}
