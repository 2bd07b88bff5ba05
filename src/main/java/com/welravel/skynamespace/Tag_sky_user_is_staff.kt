/*
 * Adds no members and passes its id unchanged to the boolean tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_is_staff(_id: String) : Tag_sky_db_type_boolean(_id) {

}
