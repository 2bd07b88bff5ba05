package com.welravel.skynamespace

/**
 * The title of your component
 */
open class Tag_sky_catalogue_contentHero_title(_id: String) : Tag_sky_db_type_string(_id)
