/*
 * Gives this tag a child whose id is its own id plus ".rewards", built on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - piggybank
 */
open class Tag_sky_platform_remoteConfig_type_mobile_piggybank(_id: String) : Tag(_id) {

    val rewards by lazy { Tag_sky_platform_remoteConfig_type_mobile_piggybank_rewards(_id + ".rewards") }
}
