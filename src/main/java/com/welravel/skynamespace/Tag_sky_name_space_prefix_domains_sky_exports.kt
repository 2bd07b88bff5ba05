/*
 * Leaf tag with no children; its id is passed straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_exports(_id: String) : Tag(_id) {
}
