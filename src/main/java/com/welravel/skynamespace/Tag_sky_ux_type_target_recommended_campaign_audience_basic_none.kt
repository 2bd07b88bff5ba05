/*
 * Leaf tag with no children that passes its id unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_audience_basic_none(_id:String):
	Tag("$_id") {
}
