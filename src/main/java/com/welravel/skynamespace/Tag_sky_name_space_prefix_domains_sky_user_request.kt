/*
 * Leaf tag; declares nothing and only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_user_request(_id: String) : Tag(_id) {
}
