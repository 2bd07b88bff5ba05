package com.welravel.skynamespace

/*
 * sky.ui.type.article.hero.footer}.
 * Footer for the hero article.
 */
public open class Tag_sky_ui_type_article_hero_footer(_id: String) : Tag_sky_ui_type_article_type_footer(_id) {

}
