/*
 * Childless tag that passes its id unchanged to Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

open class Tag_sky_type_number_significantDigits_max(_id: String): Tag_sky_db_type_number(_id) {
}
