/*
 * Built like the day tag: a Tag_sky_name_value_string subtype with no members of its own.
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_date_format_short_time`(_id: String) : Tag_sky_name_value_string(_id)
