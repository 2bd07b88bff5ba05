/*
 * Inherits lazily built name and value children from the header tag chain, adding nothing itself.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_request_headers(_id: String) : Tag_sky_type_http_header_MIXSky_db_type_array_of_maps(_id)
