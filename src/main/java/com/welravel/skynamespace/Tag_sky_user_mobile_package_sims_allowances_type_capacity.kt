/*
 * Reuses Tag_sky_type_data_size unchanged for this id and declares no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_allowances_type_capacity(_id: String) : Tag_sky_type_data_size(_id) {

}
