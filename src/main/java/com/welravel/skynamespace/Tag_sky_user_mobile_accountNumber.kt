/*
 * Adds no members and passes its id unchanged to the string tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_accountNumber(_id: String) : Tag_sky_db_type_string(_id) {

}
