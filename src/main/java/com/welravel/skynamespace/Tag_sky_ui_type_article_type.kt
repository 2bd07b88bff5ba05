/*
 * Extends Tag with a footer child whose id is this node's id followed by ".footer".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_article_type(_id: String) : Tag(_id) {
    /**
     * Built only on first access, so id "t" gives exactly one footer node, "t.footer".
     */
    val footer: Tag_sky_ui_type_article_type_footer by lazy {
        Tag_sky_ui_type_article_type_footer(_id + ".footer")
    }
}
