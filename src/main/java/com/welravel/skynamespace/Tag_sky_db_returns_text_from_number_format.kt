/*
 * Holds a tag with three child tags, each created on first use and then reused, whose ids are this
 * tag's id, a dot and the property name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from_number_format(_id: String) : Tag(_id) {
    val style: Tag_sky_db_returns_text_from_number_format_style by lazy {
        Tag_sky_db_returns_text_from_number_format_style("$_id.style")
    }
    /**
     * The id suffix is "significant_digits" with an underscore, following the property name rather
     * than the camel-case class name.
     */
    val significant_digits: Tag_sky_db_returns_text_from_number_format_significantDigits by lazy {
        Tag_sky_db_returns_text_from_number_format_significantDigits("$_id.significant_digits")
    }
    val rounding: Tag_sky_db_returns_text_from_number_format_rounding by lazy {
        Tag_sky_db_returns_text_from_number_format_rounding("$_id.rounding")
    }

}
