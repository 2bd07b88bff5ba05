/*
 * Gives this tag two lazily built children whose ids are its own id plus ".sky" or ".stretch".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_type(_id: String) : Tag_sky_db_type_enum(_id) {
	/**
	 * Kotlin lazy builds the child on first read and returns that same instance on every later
	 * read.
	 */
	val sky: Tag_sky_catalogue_vip_reward_type_sky by lazy { Tag_sky_catalogue_vip_reward_type_sky(_id + ".sky") }

	val stretch: Tag_sky_catalogue_vip_reward_type_stretch by lazy {
		Tag_sky_catalogue_vip_reward_type_stretch(
			_id + ".stretch"
		)
	}


}
