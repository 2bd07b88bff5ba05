/*
 * Groups three child tags under this tag's id, each created lazily on first read and cached, with
 * its id formed by appending a dot and a suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect(_id: String): Tag(_id) {

    val renew: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_renew(_id + ".renew") }
    val upgrade: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_upgrade(_id + ".upgrade") }
    /**
     * The Kotlin property name and the id suffix are both out_of_contract, while the child class
     * name spells it outOfContract.
     */
    val out_of_contract: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract(_id + ".out_of_contract") }

}
