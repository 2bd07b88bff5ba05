package com.welravel.skynamespace

/**
 * A large button title for the main call-to-action
 */
open class Tag_sky_catalogue_contentHero_story_action_buttonTitle(_id: String) : Tag_sky_db_type_string(_id)
