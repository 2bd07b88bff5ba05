/*
 * Adds three child tags, all, roi and uk, under this tag, each constructed only when first read
 * and reused afterwards.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew(_id: String): Tag(_id) {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still create a single
     * instance; its id here is this id plus ".all".
     */
    val all: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew_all by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew_all(_id + ".all") }
    val roi: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew_roi by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew_roi(_id + ".roi") }
    val uk: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew_uk by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew_uk(_id + ".uk") }

}
