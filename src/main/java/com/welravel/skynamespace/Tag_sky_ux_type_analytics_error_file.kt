/*
 * Type of the error's file child; it extends
 * Tag_sky_ux_type_analytics_privacy_policy_include_MIXSky_db_type_string without adding members.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_error_file(_id: String) :
    Tag_sky_ux_type_analytics_privacy_policy_include_MIXSky_db_type_string(_id) {
}
