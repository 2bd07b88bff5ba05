/*
 * Open subclass of Tag_sky_ux_type_analytics_error that inherits its children, adds no members and
 * passes its id through.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_error_MIXSky_db_type_string(_id: String) : Tag_sky_ux_type_analytics_error(_id) {
}
