/*
 * Recontracting tag that passes its id to Tag and lazily builds one audience child, whose id is
 * this id plus ".audience".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("UNCHECKED_CAST", "ClassName")
open class Tag_sky_ux_type_target_recommended_campaign_recontracting(_id:String): Tag("$_id") {
	val audience		: Tag_sky_ux_type_target_recommended_campaign_recontracting_audience 	by lazy {Tag_sky_ux_type_target_recommended_campaign_recontracting_audience (_id+".audience")}
}
