package com.welravel.skynamespace

/**
 * Tag's interface - entry
 */
open class Tag_sky_platform_remoteConfig_type_tv_entry(_id: String) : Tag_sky_db_type_boolean(_id)
