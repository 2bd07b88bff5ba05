/*
 * Leaf tag whose id, such as "a.prospect.roi", goes unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_audience_advanced_prospect_roi(_id:String):
	Tag("$_id") {
}
