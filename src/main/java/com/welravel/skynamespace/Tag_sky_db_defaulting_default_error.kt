/*
 * Types the default error tag through a mixed analytics-error string tag and adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_db_defaulting_default_error (_id : String) : Tag_sky_ux_type_analytics_error_MIXSky_db_type_string(_id) {
}
