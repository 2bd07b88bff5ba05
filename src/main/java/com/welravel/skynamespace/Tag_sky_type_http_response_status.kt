/*
 * Declares a response status tag and hands its id directly to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_status(_id: String): Tag_sky_db_type_integer(_id) {
}
