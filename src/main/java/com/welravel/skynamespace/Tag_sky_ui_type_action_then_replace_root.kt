/*
 * Exposes one child tag, built on first access and then reused, whose id is this id plus ".with".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_replace_root(_id: String): Tag(_id) {

    val with by lazy { Tag_sky_ui_type_action_then_replace_root_with("$_id.with")}

}
