/*
 * Builds a story tag whose two lazy children use snake_case id suffixes, although their class
 * names are camel case.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_article_hero_header_content_detail(_id: String) : Tag_sky_ui_type_story(_id) {

    /**
     * The id suffix is ".find_out_more", not the class spelling.
     */
    public val find_out_more: Tag_sky_ui_type_article_hero_header_content_detail_findOutMore by lazy { Tag_sky_ui_type_article_hero_header_content_detail_findOutMore(_id+".find_out_more") }
    public val go_to: Tag_sky_ui_type_article_hero_header_content_detail_goTo by lazy { Tag_sky_ui_type_article_hero_header_content_detail_goTo(_id+".go_to") }

}
