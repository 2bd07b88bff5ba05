/*
 * Exposes one child tag; for id "x" the child's id is "x.entry", built once and reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - rewards
 */
open class Tag_sky_platform_remoteConfig_type_mobile_piggybank_rewards(_id: String) : Tag(_id) {

    val entry by lazy { Tag_sky_platform_remoteConfig_type_mobile_piggybank_rewards_entry(_id + ".entry") }
}
