/*
 * Makes an array tag a kind of stored tag, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_db_array (_id : String) : Tag_sky_db_stored(_id) {
}
