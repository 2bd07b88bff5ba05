/*
 * Declares the booleans element kind as a Tag_sky_db_array with no added members.
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_array_of_booleans(_id: String) : Tag_sky_db_array(_id) {
}
