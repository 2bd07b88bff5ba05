/*
 * The last tag in the propensity chain; its class body is empty.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_propensity_to_buy_tv(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {

}
