/*
 * Adds no members; passes its id unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_authorizationCheck_date(_id: String) : Tag_sky_db_type_date(_id) {

}
