/*
 * Groups a control's event children select, swipe and value, each built lazily with a dotted id
 * suffix; tap returns the same select instance, so no ".tap" id exists.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_control_event(_id: String) : Tag(_id) {
// tap is an alias of select
val tap: Tag_sky_ui_type_control_event_select by lazy { this.select }
public get
/**
 * Declared after tap, but tap's lazy block reads it only on first access, when the object is fully
 * constructed.
 */
val select: Tag_sky_ui_type_control_event_select by lazy { Tag_sky_ui_type_control_event_select(_id + ".select") }
public get
val swipe: Tag_sky_ui_type_control_event_swipe by lazy { Tag_sky_ui_type_control_event_swipe(_id + ".swipe") }
public get
val value: Tag_sky_ui_type_control_event_value by lazy { Tag_sky_ui_type_control_event_value(_id + ".value") }
public get
}
