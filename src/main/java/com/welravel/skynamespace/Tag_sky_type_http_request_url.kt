/*
 * A subtype of Tag_sky_db_type_url that adds no members and passes its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_request_url(_id: String) : Tag_sky_db_type_url(_id)
