/*
 * Holds three lazily built child tags, all, roi and uk, whose ids are this tag's id plus a dot and
 * the property name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract(_id: String): Tag(_id) {

    /**
     * For an id ending in ".prospect.out_of_contract", this child's id ends in
     * ".prospect.out_of_contract.all"; roi and uk follow the same rule.
     */
    val all: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_all by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_all(_id + ".all") }
    val roi: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_roi by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_roi(_id + ".roi") }
    val uk: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_uk by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_uk(_id + ".uk") }

}
