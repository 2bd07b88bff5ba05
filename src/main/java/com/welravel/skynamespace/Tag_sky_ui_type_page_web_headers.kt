/*
 * Subclass of its mixed header and array parent with no members; the id passes through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_headers(
    _id: String
): Tag_sky_type_http_header_MIXSky_db_type_array_of_maps(_id)
