/*
 * Holds two lazily built children: band, a string-typed tag, and available_rewards, an
 * array-of-strings tag. Their ids append ".band" and ".available_rewards" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_vip_tier_stretch(_id: String) : Tag(_id) {
	val band: Tag_sky_catalogue_vip_tier_stretch_band by lazy {
		Tag_sky_catalogue_vip_tier_stretch_band(
			_id + ".band"
		)
	}

	/**
	 * The suffix follows the property's underscore spelling, not the class name's camel case, so
	 * renaming either one leaves the id unchanged.
	 */
	val available_rewards: Tag_sky_catalogue_vip_tier_stretch_availableRewards by lazy {
		Tag_sky_catalogue_vip_tier_stretch_availableRewards(
			_id + ".available_rewards"
		)
	}
}
