package com.welravel.skynamespace

/**
 * Tag's interface - enabled
 */
open class Tag_sky_platform_useTaskQueue_enabled(_id: String) : Tag_sky_db_type_boolean(_id)
