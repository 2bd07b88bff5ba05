/*
 * Gives a paragraph tag ten child tags, each made only when first read and then reused. Each
 * child's id joins this tag's id, a dot and the property name, so id "p" yields "p.button",
 * "p.label" and so on through "p.checkbox".
 */
package com.welravel.skynamespace

/**
 * Extends Tag_sky_db_field instead of Tag, so a paragraph can be passed wherever a
 * Tag_sky_db_field is expected.
 */
open class Tag_sky_ui_type_task_paragraph(_id: String) : Tag_sky_db_field(_id) {
    val button by     lazy {
        Tag_sky_ui_type_task_paragraph_button(_id + ".button")
    }
    val label by     lazy {
        Tag_sky_ui_type_task_paragraph_label(_id + ".label")
    }
    val media by     lazy {
        Tag_sky_ui_type_task_paragraph_media(_id + ".media")
    }
    val tagged by     lazy {
        Tag_sky_ui_type_task_paragraph_tagged(_id + ".tagged")
    }
    val divider by     lazy {
        Tag_sky_ui_type_task_paragraph_divider(_id + ".divider")
    }
    val tile by     lazy {
        Tag_sky_ui_type_task_paragraph_tile(_id + ".tile")
    }
    val stepper by     lazy {
        Tag_sky_ui_type_task_paragraph_stepper(_id + ".stepper")
    }
    val switch by     lazy {
        Tag_sky_ui_type_task_paragraph_switch(_id + ".switch")
    }
    val picker by     lazy {
        Tag_sky_ui_type_task_paragraph_picker(_id + ".picker")
    }
    val checkbox by     lazy {
        Tag_sky_ui_type_task_paragraph_checkbox(_id + ".checkbox")
    }
}
