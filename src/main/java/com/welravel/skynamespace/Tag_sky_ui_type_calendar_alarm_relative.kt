/*
 * Lazily builds one child tag whose id is this id plus ".time".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_calendar_alarm_relative(_id: String) : Tag(_id) {
    val time by lazy { Tag_sky_ui_type_calendar_alarm_relative_time(_id + ".time") }
}
