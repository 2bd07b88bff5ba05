/*
 * Leaf tag that adds no members and passes its id unchanged to its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_order_new_Sky_Q(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id)
