/*
 * Exposes three child tags under this tag's id, each created once, on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_allowances_type(_id: String) : com.welravel.skynamespace.tag.Tag(_id) {

	val capacity by lazy {
		Tag_sky_user_mobile_package_sims_allowances_type_capacity(_id + '.' + "capacity")
	}

	val accumulated_usage by lazy {
		Tag_sky_user_mobile_package_sims_allowances_type_accumulatedUsage(_id + '.' + "accumulated_usage")
	}

	/**
	 * For an id of "x", this child's id is "x.remaining".
	 */
	val remaining by lazy {
		Tag_sky_user_mobile_package_sims_allowances_type_remaining(_id + '.' + "remaining")
	}

}
