/*
 * Builds a header tag whose content and gradient children are each created once, on first read,
 * from this id plus their dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/*
 * sky.ui.type.article.hero.header}.
 *
 */
public open class Tag_sky_ui_type_article_hero_header(_id: String) : Tag(_id) {

    public val content: Tag_sky_ui_type_article_hero_header_content by lazy { Tag_sky_ui_type_article_hero_header_content(_id+".content") }
    public val gradient: Tag_sky_ui_type_article_hero_header_gradient by lazy { Tag_sky_ui_type_article_hero_header_gradient(_id+".gradient") }

}
