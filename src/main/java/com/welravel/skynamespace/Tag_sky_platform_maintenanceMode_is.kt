package com.welravel.skynamespace

/**
 * Field tag whose one child, enabled, takes this id plus ".enabled", e.g. "m.is" becomes
 * "m.is.enabled".
 */
open class Tag_sky_platform_maintenanceMode_is(
    _id: String,
) : Tag_sky_db_field(_id) {
    val enabled: Tag_sky_platform_maintenanceMode_is_enabled
        by lazy { Tag_sky_platform_maintenanceMode_is_enabled("${_id}.enabled") }
}
