package com.welravel.skynamespace

/**
 * The video for your component
 */
open class Tag_sky_catalogue_contentHero_video(_id: String) : Tag_sky_ui_type_video_MIXSky_db_field(_id)
