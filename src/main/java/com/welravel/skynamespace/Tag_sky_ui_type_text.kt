package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/*
sky.ui.type.text is a category tag used to specify the role of a text in the context of the UI it is shown in.
*/
open class Tag_sky_ui_type_text(_id: String) : Tag(_id) {

    /**
     * Each text role id is this id plus its role name, e.g. "t" yields "t.display_1". Every
     * property is lazy, so a child tag is created only on first read and the same instance is
     * returned after that.
     */
    val display_1: Tag_sky_ui_type_text_display_1 by lazy { Tag_sky_ui_type_text_display_1(_id + ".display_1") }

    val display_2: Tag_sky_ui_type_text_display_2 by lazy { Tag_sky_ui_type_text_display_2(_id + ".display_2") }

    val heading_1: Tag_sky_ui_type_text_heading_1 by lazy { Tag_sky_ui_type_text_heading_1(_id + ".heading_1") }

    val heading_2: Tag_sky_ui_type_text_heading_2 by lazy { Tag_sky_ui_type_text_heading_2(_id + ".heading_2") }

    val body_1: Tag_sky_ui_type_text_body_1 by lazy { Tag_sky_ui_type_text_body_1(_id + ".body_1") }

    val body_2: Tag_sky_ui_type_text_body_2 by lazy { Tag_sky_ui_type_text_body_2(_id + ".body_2") }

    val body_3: Tag_sky_ui_type_text_body_3 by lazy { Tag_sky_ui_type_text_body_3(_id + ".body_3") }

    val caption: Tag_sky_ui_type_text_caption by lazy { Tag_sky_ui_type_text_caption(_id + ".caption") }
}
