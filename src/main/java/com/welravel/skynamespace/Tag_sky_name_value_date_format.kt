/*
 * Tag node offering four style children, each built on first access and named by appending its
 * style.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_date_format(_id: String): Tag(_id) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads share one instance.
     */
    val full: Tag_sky_name_value_date_format_full by lazy {
        Tag_sky_name_value_date_format_full(_id + ".full")
    }
    val long: Tag_sky_name_value_date_format_long by lazy {
        Tag_sky_name_value_date_format_long(_id + ".long")
    }
    val medium: Tag_sky_name_value_date_format_medium by lazy {
        Tag_sky_name_value_date_format_medium(_id + ".medium")
    }
    /**
     * For "a.format", this child is "a.format.short".
     */
    val short: Tag_sky_name_value_date_format_short by lazy {
        Tag_sky_name_value_date_format_short(_id + ".short")
    }
}
