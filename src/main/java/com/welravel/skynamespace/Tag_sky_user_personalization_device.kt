/*
 * Collection tag grouping four child tags, each built lazily on first read with an id of this id
 * plus a dot and the property name, so device.mid gets "<id>.mid".
 */
package com.welravel.skynamespace

open class Tag_sky_user_personalization_device(_id: String) : Tag_sky_db_collection(_id) {
    val advertising by lazy { Tag_sky_user_personalization_device_advertising(_id + ".advertising") }
    val last_updated by lazy { Tag_sky_user_personalization_device_lastUpdated(_id + ".last_updated") }
    val mid by lazy { Tag_sky_user_personalization_device_mid(_id + ".mid") }
    val sdid by lazy { Tag_sky_user_personalization_device_sdid(_id + ".sdid") }
}
