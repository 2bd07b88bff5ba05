/*
 * Extends Tag_sky_db_type_enum with four lazily created child tags, one per alignment, whose ids
 * append a dot and the member name to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_text_alignment(_id: String) : Tag_sky_db_type_enum(_id) {
    val left by lazy {
        Tag_sky_ui_type_style_text_alignment_left(_id + ".left")
    }
    val center by lazy {
        Tag_sky_ui_type_style_text_alignment_center(_id + ".center")
    }
    val right by lazy {
        Tag_sky_ui_type_style_text_alignment_right(_id + ".right")
    }
    val justify by lazy {
        Tag_sky_ui_type_style_text_alignment_justify(_id + ".justify")
    }
}
