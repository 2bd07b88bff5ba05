package com.welravel.skynamespace

/**
 * Article UI tag for maintenance mode; inherits everything and adds no members.
 */
open class Tag_sky_platform_maintenanceMode_article(
    _id: String,
) : Tag_sky_ui_type_article(_id)
