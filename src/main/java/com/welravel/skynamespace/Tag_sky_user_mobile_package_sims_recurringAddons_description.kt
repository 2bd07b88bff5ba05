/*
 * Empty subclass of Tag_sky_db_type_string that passes its id on unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_recurringAddons_description(_id: String) : Tag_sky_db_type_string(_id) {

}
