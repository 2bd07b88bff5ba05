/*
 * Adds one lazily created child whose id is this id followed by ".upgrade".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_app_force(_id: String) : Tag(_id) {
    val upgrade by lazy {
        Tag_sky_name_space_prefix_domains_sky_app_force_upgrade(_id + ".upgrade")
    }
}
