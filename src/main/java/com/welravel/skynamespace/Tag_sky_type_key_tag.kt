package com.welravel.skynamespace

/**
 * Declares a tag that passes its id unchanged to its parent constructor.
 */
open class Tag_sky_type_key_tag(_id: String): Tag_sky_db_type_tag(_id) {
}
