/*
 * Names the any child of a type tag, adding nothing to Tag_sky_db_stored.
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_any(_id: String) : Tag_sky_db_stored(_id) {
}
