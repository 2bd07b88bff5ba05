/*
 * Adds lazily created description and status child tags to Tag_sky_db_type_array_of_maps; for id
 * "x" they get "x.description" and "x.status".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_recurringAddons(_id: String) : Tag_sky_db_type_array_of_maps(_id) {

	val description by lazy {
		Tag_sky_user_mobile_package_sims_recurringAddons_description(_id + '.' + "description")
	}

	val status by lazy {
		Tag_sky_user_mobile_package_sims_recurringAddons_status(_id + '.' + "status")
	}

}
