/*
 * Passes its id unchanged to its base type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_campaign_recontracting_mobile_plan(_id: String) : Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced(_id)
