/*
 * Treats the analytics context as an array of maps whose entries expose a tag field and a string
 * value field, each with a dotted child id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_analytics_context(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
val tag: Tag_sky_ui_type_control_analytics_context_tag by lazy { Tag_sky_ui_type_control_analytics_context_tag(_id + ".tag") }
public get
val value: Tag_sky_ui_type_control_analytics_context_value by lazy { Tag_sky_ui_type_control_analytics_context_value(_id + ".value") }
public get
}
