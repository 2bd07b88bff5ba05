/*
 * Tag node with two lazily created children named by appending ".now" or ".format".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_date(_id: String): Tag(_id) {
    val now: Tag_sky_name_value_date_now by lazy {
        Tag_sky_name_value_date_now(_id + ".now")
    }
    /**
     * For identifier "d", this yields "d.format".
     */
    val format: Tag_sky_name_value_date_format by lazy {
        Tag_sky_name_value_date_format(_id + ".format")
    }
}
