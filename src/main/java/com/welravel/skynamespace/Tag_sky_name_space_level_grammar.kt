/*
 * Leaf tag without children; it only passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_level_grammar(
    _id: String,
): Tag(_id)
