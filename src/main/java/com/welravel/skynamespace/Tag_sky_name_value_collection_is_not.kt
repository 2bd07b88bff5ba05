/*
 * Tag node with one child, created on first access, named with ".empty" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_collection_is_not(_id: String): Tag(_id) {
    /**
     * For identifier "x", this child is "x.empty" and stays cached afterwards.
     */
    val empty: Tag_sky_name_value_collection_is_not_empty by lazy {
        Tag_sky_name_value_collection_is_not_empty(_id + ".empty")
    }
}
