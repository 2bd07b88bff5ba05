/*
 * Makes a computed tag a kind of leaf tag, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_db_computed (_id : String) : Tag_sky_db_leaf(_id) {
}
