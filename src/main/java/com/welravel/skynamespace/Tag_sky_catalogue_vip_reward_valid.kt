/*
 * Gives this tag two lazily built date children, so an id "v" yields "v.from" and "v.to".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_valid(_id: String) : Tag_sky_db_field(_id) {
	val from: Tag_sky_catalogue_vip_reward_valid_from by lazy { Tag_sky_catalogue_vip_reward_valid_from(_id + ".from") }

	val to: Tag_sky_catalogue_vip_reward_valid_to by lazy { Tag_sky_catalogue_vip_reward_valid_to(_id + ".to") }

}
