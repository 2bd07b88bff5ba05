/*
 * A header tag subtype that adds no members; the request headers tag extends it.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_header_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_type_http_header(_id)
