/*
 * Extends Tag with one child, dialog, that is created only when first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_article_hero_header_content_exit(_id: String) : Tag(_id) {
    /**
     * For id "x", the first access builds a node with id "x.dialog", and later accesses return
     * that same object.
     */
    val dialog: Tag_sky_ui_type_article_hero_header_content_exit_dialog by lazy {
        Tag_sky_ui_type_article_hero_header_content_exit_dialog(_id + ".dialog")
    }
}
