/*
 * Builds a Tag node with three child tags: value, override and domains. Each child is created
 * lazily the first time it is read and then kept for later reads. Each child's id is this tag's id
 * with a dot and the child's name added.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PrivatePropertyName", "LocalVariableName")
open class Tag_sky_name_space_prefix (
    _id: String
) : Tag(_id){
    /**
     * For the id "p", this yields the child id "p.value".
     */
    val value: Tag_sky_name_space_prefix_value by lazy {
        Tag_sky_name_space_prefix_value("$_id.value")
    }
    /**
     * For the id "p", this yields the child id "p.override".
     */
    val override: Tag_sky_name_space_prefix_override by lazy {
        Tag_sky_name_space_prefix_override("$_id.override")
    }
    /**
     * For the id "p", this yields "p.domains", which in turn builds its own nested children.
     */
    val domains: Tag_sky_name_space_prefix_domains by lazy {
        Tag_sky_name_space_prefix_domains("$_id.domains")
    }
}
