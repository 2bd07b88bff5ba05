/*
 * Ids leaf tag with no members of its own, inheriting all behaviour from
 * Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_offers_mobile_ids(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings(_id)
