package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.prospect
 *
 * Prospects
 */
open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_prospect(_id: String) : Tag(_id){

    /**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.prospect.renew
     *
     * Prospect Renewals
     */
    val renew by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_prospect_renew("${_id}.renew") }

/**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.prospect.upgrade
     *
     * Prospect Upgrades
     */
    val upgrade by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_prospect_upgrade("${_id}.upgrade") }

}
