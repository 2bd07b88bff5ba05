package com.welravel.skynamespace

/**
 * The image for your component
 */
open class Tag_sky_catalogue_contentHero_image(_id: String) : Tag_sky_ui_type_image(_id)
