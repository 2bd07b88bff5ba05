/*
 * Groups three child tags under an action tag, each built lazily on first read with an id made by
 * appending its own dotted suffix to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_contentHero_story_action(_id: String) : Tag (_id) {
	/**
	 * For a parent id "a", this child gets "a.button_title" and is reused after its first read.
	 */
	val button_title: Tag_sky_catalogue_contentHero_story_action_buttonTitle by lazy {
		Tag_sky_catalogue_contentHero_story_action_buttonTitle(_id + ".button_title")
	}
	val exit_dialog: Tag_sky_catalogue_contentHero_story_action_exitDialog by lazy {
		Tag_sky_catalogue_contentHero_story_action_exitDialog(_id + ".exit_dialog")
	}
	val url: Tag_sky_catalogue_contentHero_story_action_url by lazy {
		Tag_sky_catalogue_contentHero_story_action_url(_id + ".url")
	}
}
