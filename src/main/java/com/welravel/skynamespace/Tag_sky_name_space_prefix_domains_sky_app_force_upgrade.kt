/*
 * Leaf tag that declares nothing and hands its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_app_force_upgrade(_id: String) : Tag(_id) {
}
