/*
 * Passes its id unchanged to its base type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_contract_home_ids(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings(_id)
