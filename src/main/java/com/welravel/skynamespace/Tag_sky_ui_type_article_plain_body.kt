/*
 * Extends Tag with two lazily built children, pages and page_control, whose ids are scoped under
 * this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_article_plain_body(_id: String) : Tag(_id) {
    /**
     * For id "p.body", the first read yields a node with id "p.body.pages".
     */
    val pages: Tag_sky_ui_type_article_plain_body_pages by lazy {
        Tag_sky_ui_type_article_plain_body_pages(_id + ".pages")
    }
    /**
     * The id suffix follows the property name, ".page_control", not the class name's pageControl
     * spelling.
     */
    val page_control: Tag_sky_ui_type_article_plain_body_pageControl by lazy {
        Tag_sky_ui_type_article_plain_body_pageControl(_id + ".page_control")
    }
}
