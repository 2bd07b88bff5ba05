/*
 * Declares a flat-collection tag with an empty body, so all of its behaviour comes from
 * Tag_sky_db_flatCollection.
 */
package com.welravel.skynamespace

open class Tag_sky_exports(_id: String): Tag_sky_db_flatCollection(_id) {
}
