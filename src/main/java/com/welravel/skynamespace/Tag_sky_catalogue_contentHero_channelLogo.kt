package com.welravel.skynamespace

/**
 * Your channel logo
 */
open class Tag_sky_catalogue_contentHero_channelLogo(_id: String) : Tag_sky_ui_type_image(_id)
