/*
 * Links the bill tag to one child, digital_downgrades, built on first read from this id plus
 * .digital_downgrades and reused afterwards.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_bill(_id: String) : Tag_sky_db_field(_id) {

    /*
    * DigitalDowngrades Tag
    * `sky.platform.remoteConfig.type.bill.digital_downgrades` Tag
    */
    val digital_downgrades: Tag_sky_platform_remoteConfig_type_bill_digitalDowngrades by lazy { Tag_sky_platform_remoteConfig_type_bill_digitalDowngrades(_id + ".digital_downgrades") }


}
