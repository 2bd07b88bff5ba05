/*
 * Declares no members, so it behaves exactly like its base class.
 */
package com.welravel.skynamespace

@Suppress("KDocMissingDocumentation")
open class Tag_sky_ux_target_recommended_campaign_broadband_ids(_id: String) :
	Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings(_id) {

}
