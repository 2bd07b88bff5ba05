/*
 * Leaf tag with no members; all behaviour comes from Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_level_dialect(
    _id: String,
): Tag(_id)
