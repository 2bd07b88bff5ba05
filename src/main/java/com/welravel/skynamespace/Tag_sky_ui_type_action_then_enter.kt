/*
 * Exposes one child tag, created on first read, whose id is this id plus ".into".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_enter(_id: String) : Tag(_id) {
    val into: Tag_sky_ui_type_action_then_enter_into by lazy {
        Tag_sky_ui_type_action_then_enter_into("$_id.into")
    }
}
