/*
 * Exposes three child tags, prospect, booked and none, whose ids extend this tag's id with a dot
 * and the property name; each child is built on first read and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {

    /**
     * With an id of "a", this child's id is "a.prospect", and its own children nest one level
     * deeper.
     */
    val prospect: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect(_id + ".prospect") }
    val booked: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_booked by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_booked(_id + ".booked") }
    val none: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_none by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_none(_id + ".none") }

}
