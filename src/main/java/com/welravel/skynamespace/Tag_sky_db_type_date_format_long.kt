/*
 * Holds day and time child tags built lazily once each; id "f.long" yields "f.long.day" and
 * "f.long.time".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type_date_format_long(_id: String
	) : Tag(_id) {

	val day: Tag_sky_db_type_date_format_long_day by lazy {
		Tag_sky_db_type_date_format_long_day(_id + ".day")

	} // val: day/s

	val time: Tag_sky_db_type_date_format_long_time by lazy {
		Tag_sky_db_type_date_format_long_time(_id + ".time")

	} // val: time/s
}
