/*
 * Tag node with day and time string-tag children, each created lazily under this identifier.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_date_format_full(_id: String): Tag(_id) {
    val day: Tag_sky_name_value_date_format_full_day by lazy {
        Tag_sky_name_value_date_format_full_day(_id + ".day")
    }
    /**
     * For "f.full", this child is named "f.full.time".
     */
    val time: Tag_sky_name_value_date_format_full_time by lazy {
        Tag_sky_name_value_date_format_full_time(_id + ".time")
    }
}
