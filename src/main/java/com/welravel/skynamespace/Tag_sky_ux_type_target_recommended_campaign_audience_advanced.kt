/*
 * Builds the advanced audience tag and passes its id to the parent enum-type tag. It exposes three
 * child tags, each made with this id plus a dotted suffix. Each child is created on first access
 * and reused after that.
 */
package com.welravel.skynamespace

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_audience_advanced(_id:String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum("$_id") {
	/**
	 * The lazy delegate builds this child on its first read and caches it, so later reads return
	 * the same instance; for id "a" its id is "a.prospect".
	 */
	val prospect		: Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect (_id+".prospect")}
	val booked		: Tag_sky_ux_type_target_recommended_campaign_audience_advanced_booked 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_advanced_booked (_id+".booked")}
	val none		: Tag_sky_ux_type_target_recommended_campaign_audience_advanced_none 	by lazy {Tag_sky_ux_type_target_recommended_campaign_audience_advanced_none (_id+".none")}
}
