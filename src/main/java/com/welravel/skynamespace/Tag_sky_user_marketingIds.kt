/*
 * Adds no members and passes its id unchanged to the string-array tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_marketingIds(_id: String) : Tag_sky_db_type_array_of_strings(_id) {

}
