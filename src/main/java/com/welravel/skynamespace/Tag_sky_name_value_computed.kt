/*
 * Tag node whose child, created on first read, gets ".by" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_computed(_id: String): Tag(_id) {
    val by: Tag_sky_name_value_computed_by by lazy {
        Tag_sky_name_value_computed_by(_id + ".by")
    }
}
