/*
 * Field tag with two independent lazy children, ".entry" and ".rewards"; reading one does not
 * create the other.
 */
package com.welravel.skynamespace

/**
 * Tag's interface - vip
 */
open class Tag_sky_platform_remoteConfig_type_vip(_id: String) : Tag_sky_db_field(_id) {

    val entry by lazy { Tag_sky_platform_remoteConfig_type_vip_entry(_id + ".entry") }
    val rewards by lazy { Tag_sky_platform_remoteConfig_type_vip_rewards(_id + ".rewards") }
}
