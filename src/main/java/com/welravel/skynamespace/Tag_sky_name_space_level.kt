/*
 * Groups four lazily built child tags, each id formed by appending a dot and the property name to
 * this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_level(
    _id: String,
): Tag(_id) {

    val syntax by lazy { Tag_sky_name_space_level_syntax("$_id.syntax") }
    val grammar by lazy { Tag_sky_name_space_level_grammar("$_id.grammar") }
    val language by lazy { Tag_sky_name_space_level_language("$_id.language") }
    val dialect by lazy { Tag_sky_name_space_level_dialect("$_id.dialect") }
}
