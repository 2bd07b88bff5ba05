/*
 * Declares a response headers tag that adds nothing to its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_headers(_id: String): Tag_sky_type_http_header_MIXSky_db_type_array_of_maps(_id) {
}
