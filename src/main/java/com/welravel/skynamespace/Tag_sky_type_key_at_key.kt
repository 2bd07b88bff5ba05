package com.welravel.skynamespace

/**
 * Declares a key tag with no members of its own; its id goes to the parent.
 */
open class Tag_sky_type_key_at_key(_id: String): Tag_sky_db_type_tag(_id) {
}
