/*
 * Exposes four lazily built child tags whose ids are this tag's id plus a dot and a segment, so
 * "x" gives "x.name".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_prefix_domains_sky(_id: String) : Tag(_id) {
    /**
     * Built on first read, then reused on later reads.
     */
    val name by lazy {
        Tag_sky_name_space_prefix_domains_sky_name(_id + ".name")
    }
    val user by lazy {
        Tag_sky_name_space_prefix_domains_sky_user(_id + ".user")
    }
    val exports by lazy {
        Tag_sky_name_space_prefix_domains_sky_exports(_id + ".exports")
    }
    val app by lazy {
        Tag_sky_name_space_prefix_domains_sky_app(_id + ".app")
    }
}
