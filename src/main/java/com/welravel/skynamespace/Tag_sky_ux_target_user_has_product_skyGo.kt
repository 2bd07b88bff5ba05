/*
 * A leaf tag; only the id passed in reaches the superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_product_skyGo(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {

}
