/*
 * Exposes two child tags whose ids are this id plus ".relative" or ".time", each built lazily
 * once.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_calendar_alarm(_id: String) : Tag(_id) {
    val relative by lazy { Tag_sky_ui_type_calendar_alarm_relative(_id + ".relative") }
    val time by lazy { Tag_sky_ui_type_calendar_alarm_time(_id + ".time") }
}
