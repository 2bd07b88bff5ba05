/*
 * Declares a response body tag and forwards its id unchanged to the parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_body(_id: String): Tag_sky_db_type_any(_id) {
}
