/*
 * Subclasses the string tag type, forwarding its identifier unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_name_value_date_format_medium_day(_id: String): Tag_sky_name_value_string(_id)
