/*
 * Leaf tag adding nothing to its superclass beyond forwarding the identifier.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_is_member_of_dc_labs_test_group(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id)
