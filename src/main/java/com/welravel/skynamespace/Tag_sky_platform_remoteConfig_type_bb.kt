/*
 * Links the bb tag to its single boolean-typed child, entry, whose id is this id plus .entry.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_bb(_id: String) : Tag_sky_db_field(_id) {

    /*
    * Entry Tag
    * `sky.platform.remoteConfig.type.bb.entry` Tag
    */
    val entry: Tag_sky_platform_remoteConfig_type_bb_entry by lazy { Tag_sky_platform_remoteConfig_type_bb_entry(_id + ".entry") }


}
