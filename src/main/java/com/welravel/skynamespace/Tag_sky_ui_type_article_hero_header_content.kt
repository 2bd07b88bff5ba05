/*
 * Extends the paragraph tile content tag with exit, expanded and detail children, each built
 * lazily from this id and a dotted suffix.
 */
package com.welravel.skynamespace

/*
 * sky.ui.type.article.hero.header.content}.
 *
 */
public open class Tag_sky_ui_type_article_hero_header_content(_id: String) : Tag_sky_ui_type_task_paragraph_tile_content(_id) {

    public val exit: Tag_sky_ui_type_article_hero_header_content_exit by lazy { Tag_sky_ui_type_article_hero_header_content_exit(_id+".exit") }
    public val expanded: Tag_sky_ui_type_article_hero_header_content_expanded by lazy { Tag_sky_ui_type_article_hero_header_content_expanded(_id+".expanded") }
    /**
     * The id ends in ".detail", so deeper ids such as "...content.detail.go_to" grow from it.
     */
    public val detail: Tag_sky_ui_type_article_hero_header_content_detail by lazy { Tag_sky_ui_type_article_hero_header_content_detail(_id+".detail") }

}
