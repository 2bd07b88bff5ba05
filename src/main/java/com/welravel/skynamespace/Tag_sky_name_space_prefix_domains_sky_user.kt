/*
 * Adds one lazily created child whose id is this id plus ".request".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky_user(_id: String) : Tag(_id) {
    val request by lazy {
        Tag_sky_name_space_prefix_domains_sky_user_request(_id + ".request")
    }
}
