/*
 * Leaf tag: no children, only the id given to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_name_space_editor_log(_id: String) : Tag(_id) {
}
