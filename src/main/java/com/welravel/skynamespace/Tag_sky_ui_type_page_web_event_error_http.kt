/*
 * Adds no members to its parent tag; the constructor only forwards the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_error_http(
    _id: String
): Tag_sky_type_http_response_MIXSky_ui_type_error(_id)
