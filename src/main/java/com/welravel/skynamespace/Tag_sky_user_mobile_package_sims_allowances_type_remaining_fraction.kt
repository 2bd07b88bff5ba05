/*
 * Gets all behavior from Tag_sky_db_type_number; the class adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_allowances_type_remaining_fraction(_id: String) : Tag_sky_db_type_number(_id) {

}
