/*
 * Builds the basic audience tag on the same enum-type parent as the advanced one. It exposes three
 * lazily created child tags whose ids extend this id with a dotted suffix.
 */
package com.welravel.skynamespace

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_audience_basic(_id:String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum("$_id") {
	/**
	 * Unlike the advanced variant, this prospect child is a leaf with no nested tags; for id "b"
	 * its id is "b.prospect".
	 */
	val prospect		: Tag_sky_ux_type_target_recommended_campaign_audience_basic_prospect 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_basic_prospect (_id+".prospect")}
	val booked		: Tag_sky_ux_type_target_recommended_campaign_audience_basic_booked 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_basic_booked (_id+".booked")}
	val none		: Tag_sky_ux_type_target_recommended_campaign_audience_basic_none 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_basic_none (_id+".none")}
}
