/*
 * Extends the HTTP response tag with six child tags. Each child is built on first access and then
 * cached. Its id is this tag's id followed by a dot and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_MIXSky_ui_type_error(_id: String): Tag_sky_type_http_response(_id) {

    /**
     * For id "r", the message tag gets id "r.message", and the other five children follow the same
     * pattern.
     */
    val message: Tag_sky_ux_type_analytics_error_message by lazy { Tag_sky_ux_type_analytics_error_message(_id = _id+".message") }
    val file: Tag_sky_ux_type_analytics_error_file by lazy { Tag_sky_ux_type_analytics_error_file(_id = _id+".file") }
    val line: Tag_sky_ux_type_analytics_error_line by lazy { Tag_sky_ux_type_analytics_error_line(_id = _id+".line") }
    val ui: Tag_sky_ux_type_analytics_error_ui by lazy { Tag_sky_ux_type_analytics_error_ui(_id = _id+".ui") }
    val occurred: Tag_sky_ux_type_analytics_event_occurred by lazy { Tag_sky_ux_type_analytics_event_occurred(_id = _id+".occurred") }
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias(_id = _id+".alias") }

}
