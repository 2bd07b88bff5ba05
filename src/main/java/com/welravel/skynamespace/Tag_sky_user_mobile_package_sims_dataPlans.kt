/*
 * Adds description and status child tags to Tag_sky_db_collection, each built on first read with
 * this id, a dot and the name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_dataPlans(_id: String) : Tag_sky_db_collection(_id) {

	val description by lazy {
		Tag_sky_user_mobile_package_sims_dataPlans_description(_id + '.' + "description")
	}

	val status by lazy {
		Tag_sky_user_mobile_package_sims_dataPlans_status(_id + '.' + "status")
	}

}
