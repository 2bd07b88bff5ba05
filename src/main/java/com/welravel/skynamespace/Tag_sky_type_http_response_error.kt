/*
 * Declares a response error tag with no members of its own; the id passes straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_error(_id: String): Tag_sky_db_type_string(_id) {
}
