/*
 * Builds a Tag node whose only child, sky, is created lazily under a nested id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PrivatePropertyName")
open class Tag_sky_name_space_prefix_domains (
    _id:String
)
    : Tag(_id)
{
    /**
     * For the id "p.domains", this child's id becomes "p.domains.sky".
     */
    val sky: Tag_sky_name_space_prefix_domains_sky by lazy {
        Tag_sky_name_space_prefix_domains_sky("$_id.sky")
    }
}
