/*
 * Pairs two lazily built child tags under one id, with ids ending in ".root" and ".with"; for
 * example, "r" gives "r.root" and "r.with".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_replace(_id: String) : Tag(_id) {
    /**
     * What to replace
     */
    val root: Tag_sky_ui_type_action_then_replace_root by lazy {
        Tag_sky_ui_type_action_then_replace_root("$_id.root")
    }

    /**
     * What to replace it with
     */
    val with: Tag_sky_ui_type_action_then_replace_with by lazy {
        Tag_sky_ui_type_action_then_replace_with("$_id.with")
    }
}
