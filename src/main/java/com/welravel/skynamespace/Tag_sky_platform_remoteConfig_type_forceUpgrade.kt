/*
 * Links force_upgrade to its minimum child, built once on first read from this id plus .minimum
 * and then cached on this instance.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_forceUpgrade(_id: String) : Tag_sky_db_field(_id) {

    /*
    * Minimum Tag
    * `sky.platform.remoteConfig.type.force_upgrade.minimum` Tag
    */
    val minimum: Tag_sky_platform_remoteConfig_type_forceUpgrade_minimum by lazy { Tag_sky_platform_remoteConfig_type_forceUpgrade_minimum(_id + ".minimum") }


}
