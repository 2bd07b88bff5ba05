/*
 * Sets up a story node whose dialog child shares its id as a prefix.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_hero_header_content_detail_goTo(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Built on the first read and then reused, so the child for id "s" is the one instance with id
     * "s.dialog".
     */
    val dialog: Tag_sky_ui_type_article_hero_header_content_detail_goTo_dialog by lazy {
        Tag_sky_ui_type_article_hero_header_content_detail_goTo_dialog(_id + ".dialog")
    }
}
