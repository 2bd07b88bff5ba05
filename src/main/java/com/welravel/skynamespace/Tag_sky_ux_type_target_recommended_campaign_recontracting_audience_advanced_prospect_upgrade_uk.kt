package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.advanced.prospect.upgrade.uk
 *
 * UK Prospects
 */
open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade_uk(_id: String) : Tag(_id){



}
