/*
 * Intermediate link that extends the plain tag and lazily builds the version child, so a full path
 * ends in force_upgrade.minimum.version.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_remoteConfig_type_forceUpgrade_minimum(_id: String) : Tag(_id) {

    /*
    * Version Tag
    * `sky.platform.remoteConfig.type.force_upgrade.minimum.version` Tag
    */
    val version: Tag_sky_platform_remoteConfig_type_forceUpgrade_minimum_version by lazy { Tag_sky_platform_remoteConfig_type_forceUpgrade_minimum_version(_id + ".version") }


}
