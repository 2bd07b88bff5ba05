/*
 * Field tag for the hero's action area; its four children are built lazily with ids that extend
 * this one.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_contentHero_actionArea(_id: String): Tag_sky_db_field(_id) {
	val title: Tag_sky_catalogue_contentHero_actionArea_title by lazy { Tag_sky_catalogue_contentHero_actionArea_title(_id+".title") }
	val body: Tag_sky_catalogue_contentHero_actionArea_body by lazy { Tag_sky_catalogue_contentHero_actionArea_body(_id+".body") }
	/**
	 * Uses the "button_title" segment, so an area id "a" yields "a.button_title".
	 */
	val button_title: Tag_sky_catalogue_contentHero_actionArea_buttonTitle by lazy { Tag_sky_catalogue_contentHero_actionArea_buttonTitle(_id+".button_title") }
	val action: Tag_sky_catalogue_contentHero_actionArea_action by lazy { Tag_sky_catalogue_contentHero_actionArea_action(_id+".action") }
}
