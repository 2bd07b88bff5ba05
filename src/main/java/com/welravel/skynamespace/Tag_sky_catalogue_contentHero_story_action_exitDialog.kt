/*
 * Builds four child tags of a dialog tag lazily, each id formed by appending a dotted suffix to
 * the parent id, so every child's id is a path under its parent.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Contains the exit dialog information
 */
open class Tag_sky_catalogue_contentHero_story_action_exitDialog(_id: String) : Tag (_id) {
	/**
	 * With a parent id of "x.exit_dialog", this gives "x.exit_dialog.title"; the instance is
	 * created once, on first read, then reused.
	 */
	val title: Tag_sky_catalogue_contentHero_story_action_exitDialog_title by lazy {
		Tag_sky_catalogue_contentHero_story_action_exitDialog_title(_id + ".title")
	}
	val message: Tag_sky_catalogue_contentHero_story_action_exitDialog_message by lazy {
		Tag_sky_catalogue_contentHero_story_action_exitDialog_message(_id + ".message")
	}
	val ok_button_title: Tag_sky_catalogue_contentHero_story_action_exitDialog_okButtonTitle by lazy {
		Tag_sky_catalogue_contentHero_story_action_exitDialog_okButtonTitle(_id + ".ok_button_title")
	}
	val cancel_button_title: Tag_sky_catalogue_contentHero_story_action_exitDialog_cancelButtonTitle by lazy {
		Tag_sky_catalogue_contentHero_story_action_exitDialog_cancelButtonTitle(_id + ".cancel_button_title")
	}
}
