/*
 * Adds one lazily built child tag whose id is this id followed by ".percentage".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_allowances_type_accumulatedUsage(_id: String) : com.welravel.skynamespace.tag.Tag(_id) {

	val percentage by lazy {
		Tag_sky_user_mobile_package_sims_allowances_type_accumulatedUsage_percentage(_id + '.' + "percentage")
	}

}
