/*
 * Adds one lazily created child tag whose id is suffixed ".documents".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_editor_log(
    _id: String,
): Tag(_id) {

    val documents by lazy { Tag_sky_name_space_editor_log_documents("$_id.documents") }
}
