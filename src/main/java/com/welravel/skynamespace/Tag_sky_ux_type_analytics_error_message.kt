/*
 * Type of the error's message child; it is a Tag_sky_db_type_string subclass with no members of
 * its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_error_message(_id: String) : Tag_sky_db_type_string(_id) {
}
