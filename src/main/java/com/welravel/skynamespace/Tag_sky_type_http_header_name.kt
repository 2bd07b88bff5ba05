/*
 * A subtype of Tag_sky_db_type_string that adds no members and passes its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_header_name(_id: String) : Tag_sky_db_type_string(_id)
