/*
 * Links this tag to a child whose id is this tag's id followed by ".add".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - sims
 */
open class Tag_sky_platform_remoteConfig_type_mobile_sims(_id: String) : Tag(_id) {

    val add by lazy { Tag_sky_platform_remoteConfig_type_mobile_sims_add(_id + ".add") }
}
