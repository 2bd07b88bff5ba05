/*
 * Adds no members; forwards its id to Tag_sky_ui_type_article_hero_header_content unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_contentHero(_id:String) : Tag_sky_ui_type_article_hero_header_content(_id) {

}
