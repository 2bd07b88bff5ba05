/*
 * Types the context entry's tag field by inheriting Tag_sky_db_type_tag, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_analytics_context_tag(_id: String) : Tag_sky_db_type_tag(_id) {
}
