/*
 * Leaf tag with no members of its own; the id goes straight to the base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_order_new_broadband(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id)
