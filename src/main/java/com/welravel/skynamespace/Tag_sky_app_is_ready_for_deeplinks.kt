/*
 * Leaf tag with no members; its id goes straight to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_app_is_ready_for_deeplinks(_id: String) : Tag_sky_db_type_boolean(_id) {
}
