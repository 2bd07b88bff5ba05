/*
 * Subclasses Tag_sky_db_type_integer, forwarding its id as given, with no extra members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_index(_id: String) : Tag_sky_db_type_integer(_id) {

}
