/*
 * Event subtype that inherits the occurred child and also builds four more children lazily, once
 * per instance: message, file, line and ui. Each child's id is this id, a dot and the property
 * name, so id "e" gives "e.message".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_error(_id: String) : Tag_sky_ux_type_analytics_event(_id) {
    val message: Tag_sky_ux_type_analytics_error_message by lazy {
        Tag_sky_ux_type_analytics_error_message("$_id.message")
    }
    val file: Tag_sky_ux_type_analytics_error_file by lazy {
        Tag_sky_ux_type_analytics_error_file("$_id.file")
    }
    val line: Tag_sky_ux_type_analytics_error_line by lazy {
        Tag_sky_ux_type_analytics_error_line("$_id.line")
    }
    val ui: Tag_sky_ux_type_analytics_error_ui by lazy {
        Tag_sky_ux_type_analytics_error_ui("$_id.ui")
    }
}
