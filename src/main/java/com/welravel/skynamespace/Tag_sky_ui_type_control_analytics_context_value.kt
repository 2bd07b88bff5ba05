/*
 * Types the context entry's value field as a string tag, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_analytics_context_value(_id: String) : Tag_sky_db_type_string(_id) {
}
