package com.welravel.skynamespace

/**
 * The URL to go to
 */
open class Tag_sky_catalogue_contentHero_story_action_url(_id: String) : Tag_sky_db_type_url(_id)
