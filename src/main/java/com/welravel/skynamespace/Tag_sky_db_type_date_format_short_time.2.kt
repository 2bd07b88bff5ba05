package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * The duration timespan is expressed as hours,mins
 * 02:05
 */
open class Tag_sky_db_type_date_format_short_time(_id: String) : Tag(_id)
