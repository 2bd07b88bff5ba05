/*
 * Holds a tag with two child tags, each built once on first access, whose ids are this tag's id
 * plus a dot and the property name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from_date_format(_id: String) : Tag(_id) {
    val day: Tag_sky_db_returns_text_from_date_format_day by lazy {
        Tag_sky_db_returns_text_from_date_format_day("$_id.day")
    }
    val time: Tag_sky_db_returns_text_from_date_format_time by lazy {
        Tag_sky_db_returns_text_from_date_format_time("$_id.time")
    }

}
