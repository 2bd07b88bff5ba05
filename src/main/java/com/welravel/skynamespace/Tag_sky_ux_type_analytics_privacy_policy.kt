package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_privacy_policy(_id:String) : Tag(_id) {
    val exclude by lazy { Tag_sky_ux_type_analytics_privacy_policy_exclude(_id + ".exclude") }
    val include by lazy { Tag_sky_ux_type_analytics_privacy_policy_include(_id + ".include") }
    /**
     * Child objects are only created when first read, so the recursive nesting never builds an
     * endless tree.
     */
    val obfuscate by lazy { Tag_sky_ux_type_analytics_privacy_policy_obfuscate(_id + ".obfuscate") }
}
