/*
 * Groups six child tags for text style; each is built only when first read, then cached for later
 * reads.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text(_id: String) : Tag(_id) {
    /**
     * Ids nest by suffix: an id of "s" gives "s.alignment" here.
     */
    val alignment by lazy {
        Tag_sky_ui_type_style_text_alignment(_id + ".alignment")
    }
    val decoration by lazy {
        Tag_sky_ui_type_style_text_decoration(_id + ".decoration")
    }
    val line by lazy {
        Tag_sky_ui_type_style_text_line(_id + ".line")
    }
    val truncation by lazy {
        Tag_sky_ui_type_style_text_truncation(_id + ".truncation")
    }
    val weight by lazy {
        Tag_sky_ui_type_style_text_weight(_id + ".weight")
    }
    val size by lazy {
        Tag_sky_ui_type_style_text_size(_id + ".size")
    }
}
