/*
 * Inherits all behavior from Tag_sky_db_type_number and adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_allowances_type_accumulatedUsage_percentage(_id: String) : Tag_sky_db_type_number(_id) {

}
