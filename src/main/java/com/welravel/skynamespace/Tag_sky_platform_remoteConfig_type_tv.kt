/*
 * Field tag whose ".entry" child is created lazily from its own id.
 */
package com.welravel.skynamespace

/**
 * Tag's interface - tv
 */
open class Tag_sky_platform_remoteConfig_type_tv(_id: String) : Tag_sky_db_field(_id) {

    val entry by lazy { Tag_sky_platform_remoteConfig_type_tv_entry(_id + ".entry") }
}
