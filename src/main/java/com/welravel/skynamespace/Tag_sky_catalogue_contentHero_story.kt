/*
 * Adds one child action tag to the story field, created lazily with this tag's id plus ".action".
 */
package com.welravel.skynamespace

/**
 * The story (synopsis)
 */
open class Tag_sky_catalogue_contentHero_story(_id: String) : Tag_sky_ui_type_story_MIXSky_db_field(_id) {
	val action: Tag_sky_catalogue_contentHero_story_action by lazy {
		Tag_sky_catalogue_contentHero_story_action(_id + ".action")
	}
}
