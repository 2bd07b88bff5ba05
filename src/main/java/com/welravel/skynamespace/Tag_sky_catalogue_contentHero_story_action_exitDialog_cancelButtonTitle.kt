package com.welravel.skynamespace

/**
 * The title of the cancel button
 */
open class Tag_sky_catalogue_contentHero_story_action_exitDialog_cancelButtonTitle(_id: String) : Tag_sky_db_type_string(_id)
