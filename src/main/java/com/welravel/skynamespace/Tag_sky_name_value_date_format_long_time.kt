/*
 * Subclasses the string tag type, forwarding its identifier unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_name_value_date_format_long_time(_id: String): Tag_sky_name_value_string(_id)
