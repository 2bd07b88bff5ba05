package com.welravel.skynamespace

/**
 * The message of the exit dialog
 */
open class Tag_sky_catalogue_contentHero_story_action_exitDialog_message(_id: String) : Tag_sky_db_type_string(_id)
