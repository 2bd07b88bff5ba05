/*
 * A leaf beneath skyQ whose body is empty and has no children.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_product_skyQ_multiscreen(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {

}
