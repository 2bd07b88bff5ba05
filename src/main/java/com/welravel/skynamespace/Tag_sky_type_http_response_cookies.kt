/*
 * Declares a response cookies tag with no members beyond those of its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_cookies(_id: String): Tag_sky_db_collection_MIXSky_db_field(_id) {
}
