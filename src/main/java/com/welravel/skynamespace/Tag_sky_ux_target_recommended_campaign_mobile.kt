package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag holding the lazily created ids child tag
 */
@Suppress("KDocMissingDocumentation")
open class Tag_sky_ux_target_recommended_campaign_mobile(_id: String) :
	Tag(_id) {

	/**
	 * Created once on first read; the id is this id followed by ".ids".
	 */
	val ids: Tag_sky_ux_target_recommended_campaign_mobile_ids by lazy { Tag_sky_ux_target_recommended_campaign_mobile_ids("$_id.ids") }

}
