/*
 * Middle link of the bill path; it extends the plain tag rather than the field tag and lazily
 * builds entry from this id plus .entry.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_remoteConfig_type_bill_digitalDowngrades(_id: String) : Tag(_id) {

    /*
    * Entry Tag
    * `sky.platform.remoteConfig.type.bill.digital_downgrades.entry` Tag
    */
    val entry: Tag_sky_platform_remoteConfig_type_bill_digitalDowngrades_entry by lazy { Tag_sky_platform_remoteConfig_type_bill_digitalDowngrades_entry(_id + ".entry") }


}
