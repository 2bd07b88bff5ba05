/*
 * Declares a stored tag with an empty body, so it only inherits from Tag_sky_db_stored.
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_string(_id: String): Tag_sky_db_stored(_id) {
}
