/*
 * Holds a tag with two child tags, built once on first access, whose ids are this tag's id plus
 * ".value" or ".format".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from_price(_id: String) : Tag(_id) {
    val value: Tag_sky_db_returns_text_from_price_value by lazy {
        Tag_sky_db_returns_text_from_price_value("$_id.value")
    }
    val format: Tag_sky_db_returns_text_from_price_format by lazy {
        Tag_sky_db_returns_text_from_price_format("$_id.format")
    }

}
