/*
 * Adds no members and inherits everything from the calendar event tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_create_calendar_event(_id: String) : Tag_sky_ui_type_calendar_event(_id)
