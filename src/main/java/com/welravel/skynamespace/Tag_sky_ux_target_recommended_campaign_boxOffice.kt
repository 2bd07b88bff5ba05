package com.welravel.skynamespace

/**
Path 	        sky_ux.target.recommended_campaign.box_office
 */

@Suppress("KDocMissingDocumentation")
open class Tag_sky_ux_target_recommended_campaign_boxOffice (_id: String) : Tag_sky_ux_type_target_recommended_campaign_audience_basic(_id) {
	
}
