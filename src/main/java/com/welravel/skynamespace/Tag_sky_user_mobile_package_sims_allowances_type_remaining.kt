/*
 * Extends Tag_sky_type_data_size with one lazily built child whose id ends in ".fraction".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_allowances_type_remaining(_id: String) : Tag_sky_type_data_size(_id) {

	val fraction by lazy {
		Tag_sky_user_mobile_package_sims_allowances_type_remaining_fraction(_id + '.' + "fraction")
	}

}
