/*
 * Holds the analytics branch under a control; its single child, context, gets this id plus
 * ".context".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_control_analytics(_id: String) : Tag(_id) {
val context: Tag_sky_ui_type_control_analytics_context by lazy { Tag_sky_ui_type_control_analytics_context(_id + ".context") }
public get
}
