/*
 * Exposes child tags whose ids append a dot and the property name to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space(
    _id: String,
): Tag(_id) {

    /**
     * Each child is created once, on first access; id "x" yields "x.level".
     */
    val level by lazy { Tag_sky_name_space_level("$_id.level") }
    val manifest by lazy { Tag_sky_name_space_manifest("$_id.manifest") }
    val prefix by lazy { Tag_sky_name_space_prefix("$_id.prefix") }
    val editor by lazy { Tag_sky_name_space_editor("$_id.editor") }
    val napi by lazy { Tag_sky_name_space_napi("$_id.napi") }
    val presentation by lazy { Tag_sky_name_space_presentation("$_id.presentation") }
}
