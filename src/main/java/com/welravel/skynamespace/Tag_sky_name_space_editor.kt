/*
 * Holds one lazily built child tag, its id ending in ".log".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_editor(
    _id: String,
): Tag(_id) {

    val log by lazy { Tag_sky_name_space_editor_log("$_id.log") }
}
