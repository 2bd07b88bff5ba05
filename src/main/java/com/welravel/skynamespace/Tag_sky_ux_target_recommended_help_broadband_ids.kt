/*
 * Leaf tag type that passes its id unchanged to its parent class and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_help_broadband_ids(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings(_id)
