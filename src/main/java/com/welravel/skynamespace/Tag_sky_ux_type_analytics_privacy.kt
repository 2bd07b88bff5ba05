/*
 * Offers one child, policy, built lazily with this id plus ".policy".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_privacy(_id:String) : Tag(_id) {
    val policy by lazy { Tag_sky_ux_type_analytics_privacy_policy(_id + ".policy") }
}
