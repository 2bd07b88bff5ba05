/*
 * Gives the app tag two lazily created children, with ids ending in ".force" and ".deep_link".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_app(_id: String) : Tag(_id) {
    val force by lazy {
        Tag_sky_name_space_prefix_domains_sky_app_force(_id + ".force")
    }
    val deep_link by lazy {
        Tag_sky_name_space_prefix_domains_sky_app_deepLink(_id + ".deep_link")
    }
}
