package com.welravel.skynamespace

/**
 * Tag's interface - content
 */
open class Tag_sky_platform_remoteConfig_type_order_tracking_trending_content(_id: String) : Tag_sky_db_type_boolean(_id)
