/*
 * Open subtype of Tag_sky_db_stored that only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_boolean(_id: String
	) : Tag_sky_db_stored(_id) {
}
