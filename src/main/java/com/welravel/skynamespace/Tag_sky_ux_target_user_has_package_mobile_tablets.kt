package com.welravel.skynamespace

/**
 * A leaf tag type that passes its id unchanged to its superclass.
 */
open class Tag_sky_ux_target_user_has_package_mobile_tablets(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {

}
