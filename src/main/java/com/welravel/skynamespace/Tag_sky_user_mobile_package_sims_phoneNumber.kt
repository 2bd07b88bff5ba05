/*
 * Forwards its id straight to Tag_sky_db_type_string; the class body is empty.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_phoneNumber(_id: String) : Tag_sky_db_type_string(_id) {

}
