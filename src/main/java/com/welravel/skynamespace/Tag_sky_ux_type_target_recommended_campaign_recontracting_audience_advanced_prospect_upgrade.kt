package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.advanced.prospect.upgrade
 *
 * Prospect Upgrades
 */
open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade(_id: String) : Tag(_id){

    /**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.advanced.prospect.upgrade.all
     *
     * All Prospects
     */
    val all by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade_all("${_id}.all") }

/**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.advanced.prospect.upgrade.roi
     *
     * Roi Prospects
     */
    val roi by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade_roi("${_id}.roi") }

/**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.advanced.prospect.upgrade.uk
     *
     * UK Prospects
     */
    val uk by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade_uk("${_id}.uk") }

}
