/*
 * Leaf tag with no children; it only passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_app_deepLink(_id: String) : Tag(_id) {
}
