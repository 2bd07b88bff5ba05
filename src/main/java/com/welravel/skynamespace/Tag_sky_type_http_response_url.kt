package com.welravel.skynamespace

/**
 * Declares a response url tag with no extra members beyond its parent.
 */
open class Tag_sky_type_http_response_url(_id: String): Tag_sky_db_type_url(_id) {
}
