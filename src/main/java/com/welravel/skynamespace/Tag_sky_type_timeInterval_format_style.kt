/*
 * Models an enum-type tag with two value tags, named and numeric. Each is created lazily once,
 * with this id plus a dot suffix.
 */
package com.welravel.skynamespace

@Suppress("ClassName")
open class Tag_sky_type_timeInterval_format_style(_id: String) : Tag_sky_db_type_enum(_id) {

    val named: Tag_sky_type_timeInterval_format_style_named by lazy {
        Tag_sky_type_timeInterval_format_style_named(_id + ".named")
    }
    val numeric: Tag_sky_type_timeInterval_format_style_numeric by lazy {
        Tag_sky_type_timeInterval_format_style_numeric(_id + ".numeric")
    }

}
