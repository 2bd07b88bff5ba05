/*
 * Open subtype of Tag_sky_db_array that only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_array_of_urls(_id: String
	) : Tag_sky_db_array(_id) {
}
