/*
 * Links the mobile tag to three children, entry, piggybank and sims. Each is built on its first
 * read from this id plus a dot and its segment, then kept for this instance. Reading one child
 * does not build the others.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_mobile(_id: String) : Tag_sky_db_field(_id) {

    /*
    * Entry Tag
    * `sky.platform.remoteConfig.type.mobile.entry` Tag
    */
    val entry: Tag_sky_platform_remoteConfig_type_mobile_entry by lazy { Tag_sky_platform_remoteConfig_type_mobile_entry(_id + ".entry") }
    /*
    * Piggybank Tag
    * `sky.platform.remoteConfig.type.mobile.piggybank` Tag
    */
    val piggybank: Tag_sky_platform_remoteConfig_type_mobile_piggybank by lazy { Tag_sky_platform_remoteConfig_type_mobile_piggybank(_id + ".piggybank") }
    /*
    * Sims Tag
    * `sky.platform.remoteConfig.type.mobile.sims` Tag
    */
    val sims: Tag_sky_platform_remoteConfig_type_mobile_sims by lazy { Tag_sky_platform_remoteConfig_type_mobile_sims(_id + ".sims") }


}
