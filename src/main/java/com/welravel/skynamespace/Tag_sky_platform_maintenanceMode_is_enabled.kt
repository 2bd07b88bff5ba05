package com.welravel.skynamespace

/**
 * Boolean field tag for the maintenance flag; adds no members.
 */
open class Tag_sky_platform_maintenanceMode_is_enabled(
    _id: String,
) : Tag_sky_db_type_boolean(_id)
