package com.welravel.skynamespace

/**
 * Set to true if the subscriber would be eligible for the Digital Downgrade
 */
open class Tag_sky_ux_target_user_is_eligible_for_digital_downgrade(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id)
