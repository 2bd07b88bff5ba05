package com.welravel.skynamespace

/**
 * Tag's interface - rewards
 */
open class Tag_sky_platform_remoteConfig_type_vip_rewards(_id: String) : Tag_sky_db_type_boolean(_id)
