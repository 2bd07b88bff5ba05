/*
 * Extends Tag with a percentage child whose id is this node's id followed by ".percentage".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_article_hero_header_content_expanded(_id: String) : Tag(_id) {
    /**
     * Kotlin's default lazy mode locks the first build, so threads that read it at the same moment
     * still get a single shared instance.
     */
    val percentage: Tag_sky_ui_type_article_hero_header_content_expanded_percentage by lazy {
        Tag_sky_ui_type_article_hero_header_content_expanded_percentage(_id + ".percentage")
    }
}
