/*
 * Builds a hero tag on top of the navigable tag, whose header, body and footer children are each
 * created on first access and then reused; an id of "x.hero" gives "x.hero.header".
 */
package com.welravel.skynamespace

/*
 * sky.ui.type.article.hero}.
 */
public open class Tag_sky_ui_type_article_hero(_id: String) : Tag_sky_ui_type_navigable(_id) {

    public val header: Tag_sky_ui_type_article_hero_header by lazy { Tag_sky_ui_type_article_hero_header(_id+".header") }
    public val body: Tag_sky_ui_type_article_hero_body by lazy { Tag_sky_ui_type_article_hero_body(_id+".body") }
    public val footer: Tag_sky_ui_type_article_hero_footer by lazy { Tag_sky_ui_type_article_hero_footer(_id+".footer") }

}
