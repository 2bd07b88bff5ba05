/*
 * Extends the include tag and adds a lazy format child whose id ends ".format".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_privacy_policy_include_MIXSky_db_type_integer(_id:String) : Tag_sky_ux_type_analytics_privacy_policy_include(_id) {
    val format by lazy { Tag_sky_db_type_integer_format(_id + ".format") }
}
