package com.welravel.skynamespace

/**
 * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic
 *
 * Audiences
 */
open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id){

    /**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.prospect
     *
     * Prospects
     */

    val prospect by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_prospect("${_id}.prospect") }

/**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.booked
     *
     * Booked
     */

    val booked by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_booked("${_id}.booked") }

/**
     * e.g. sky.ux.type.target.recommended.campaign.recontracting.audience.basic.none
     *
     * None
     */

    val none by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic_none("${_id}.none") }

}
