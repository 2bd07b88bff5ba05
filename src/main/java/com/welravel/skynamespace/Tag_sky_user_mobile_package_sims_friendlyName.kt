/*
 * Subclasses Tag_sky_db_type_string, passing the id through unchanged and adding nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_friendlyName(_id: String) : Tag_sky_db_type_string(_id) {

}
