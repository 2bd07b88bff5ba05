package com.welravel.skynamespace

/**
 * Extends the include tag unchanged; all members come from that superclass.
 */
open class Tag_sky_ux_type_analytics_privacy_policy_include_MIXSky_db_type_string(_id:String) : Tag_sky_ux_type_analytics_privacy_policy_include(_id) {

}
