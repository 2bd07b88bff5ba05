/*
 * Declares a tag type that adds nothing to the class it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_api_type_request_by_http_response(_id: String) : Tag_sky_type_http_response_MIXSky_ui_type_session_state_value( _id )
