package com.welravel.skynamespace

/**
 * User interface experiences used within products. This could be a slide navigation tile, an alert message or a section of a website.
 */
public open class Tag_sky_ui_type_navigable_MIXSky_ux_type_ui internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_navigable(_id = _id) { 
}
