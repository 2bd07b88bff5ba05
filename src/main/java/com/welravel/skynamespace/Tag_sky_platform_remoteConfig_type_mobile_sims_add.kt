/*
 * Gives lazy access to an entry child; for id "x" the child's id becomes "x.entry".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - add
 */
open class Tag_sky_platform_remoteConfig_type_mobile_sims_add(_id: String) : Tag(_id) {

    val entry by lazy { Tag_sky_platform_remoteConfig_type_mobile_sims_add_entry(_id + ".entry") }
}
