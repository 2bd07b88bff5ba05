package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.none
 *
 * None
 */
open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_none(_id: String) : Tag(_id){



}
