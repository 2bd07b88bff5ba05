/*
 * Prospect tag that passes its id to Tag and lazily builds three child tags. Each child's id is
 * this id plus a dotted suffix, so children of "a.prospect" get ids such as "a.prospect.all".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect(_id:String): Tag("$_id") {
	/**
	 * Built only on first read and then cached, so reading this property never makes a second
	 * instance.
	 */
	val all		: Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_all 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_all (_id+".all")}
	val roi		: Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_roi 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_roi (_id+".roi")}
	val uk		: Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_uk 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_uk (_id+".uk")}
}
