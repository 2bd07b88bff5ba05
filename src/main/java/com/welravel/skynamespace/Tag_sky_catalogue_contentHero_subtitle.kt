package com.welravel.skynamespace

/**
 * The subtitle of your component
 */
open class Tag_sky_catalogue_contentHero_subtitle(_id: String) : Tag_sky_db_type_string(_id)
