/*
 * Builds a tag with one lazy child, page, whose id is this id plus ".page".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_ui_type_article_hero_body(_id: String) : Tag(_id) {

    public val page: Tag_sky_ui_type_article_hero_body_page by lazy { Tag_sky_ui_type_article_hero_body_page(_id+".page") }

}
