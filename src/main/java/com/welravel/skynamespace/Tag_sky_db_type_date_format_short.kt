/*
 * Holds day and time child tags built lazily once each; id "f.short" yields "f.short.day" and
 * "f.short.time".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type_date_format_short(_id: String
	) : Tag(_id) {

	val day: Tag_sky_db_type_date_format_short_day by lazy {
		Tag_sky_db_type_date_format_short_day(_id + ".day")

	} // val: day/s

	val time: Tag_sky_db_type_date_format_short_time by lazy {
		Tag_sky_db_type_date_format_short_time(_id + ".time")

	} // val: time/s
}
