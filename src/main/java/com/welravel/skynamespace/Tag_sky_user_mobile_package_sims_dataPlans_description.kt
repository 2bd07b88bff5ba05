/*
 * Inherits everything from Tag_sky_db_type_string and declares no further members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_dataPlans_description(_id: String) : Tag_sky_db_type_string(_id) {

}
