/*
 * Holds one lazily built child, enabled, whose id is this id plus ".enabled".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_label_copy_is(_id: String) : Tag(_id) {

    val enabled: Tag_sky_ui_type_label_copy_is_enabled by lazy {
        Tag_sky_ui_type_label_copy_is_enabled("$_id.enabled")
    }

}
