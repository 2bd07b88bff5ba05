/*
 * Extends the include tag and adds a lazy none child with id suffix ".none".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_privacy_policy_include_MIXSky_db_type_tag(_id:String) : Tag_sky_ux_type_analytics_privacy_policy_include(_id) {
    val none by lazy { Tag_sky_db_type_tag_none(_id + ".none") }
}
