/*
 * A leaf node with no children; the superclass supplies all behaviour.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_product_mobile_sims(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {

}
