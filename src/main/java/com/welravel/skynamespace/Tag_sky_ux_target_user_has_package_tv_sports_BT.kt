/*
 * Leaf in the id tree: it declares no members and passes its id straight to its base.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_package_tv_sports_BT(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {

}
