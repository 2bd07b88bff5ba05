/*
 * Audience tag under recontracting that passes its id to Tag and lazily creates two child tags.
 * Each child is built on first read and cached. For id "r.audience", the children get ids
 * "r.audience.advanced" and "r.audience.basic".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience(_id:String): Tag("$_id") {
	val advanced		: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced 	by lazy {Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced (_id+".advanced")}
	val basic		: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic 	by lazy {Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_basic (_id+".basic")}
}
