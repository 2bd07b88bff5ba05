/*
 * Describes a hero content block as a collection tag with seven child tags, each created once on
 * first read and named by this id plus a dotted segment.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_contentHero(_id: String): Tag_sky_db_collection(_id) {
	val story: Tag_sky_catalogue_contentHero_story by lazy { Tag_sky_catalogue_contentHero_story(_id+".story") }
	val title: Tag_sky_catalogue_contentHero_title by lazy { Tag_sky_catalogue_contentHero_title(_id+".title") }
	val subtitle: Tag_sky_catalogue_contentHero_subtitle by lazy { Tag_sky_catalogue_contentHero_subtitle(_id+".subtitle") }
	/**
	 * The segment follows the snake_case property name, not the class name, so a hero id "h" gives
	 * "h.action_area".
	 */
	val action_area: Tag_sky_catalogue_contentHero_actionArea by lazy { Tag_sky_catalogue_contentHero_actionArea(_id+".action_area") }
	val image: Tag_sky_catalogue_contentHero_image by lazy { Tag_sky_catalogue_contentHero_image(_id+".image") }
	val video: Tag_sky_catalogue_contentHero_video by lazy { Tag_sky_catalogue_contentHero_video(_id+".video") }
	val channel_logo: Tag_sky_catalogue_contentHero_channelLogo by lazy { Tag_sky_catalogue_contentHero_channelLogo(_id+".channel_logo") }
}
