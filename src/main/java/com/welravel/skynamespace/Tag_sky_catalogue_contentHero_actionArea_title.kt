package com.welravel.skynamespace

/**
 * A title to support the action
 */
open class Tag_sky_catalogue_contentHero_actionArea_title(_id: String) : Tag_sky_db_type_string(_id)
