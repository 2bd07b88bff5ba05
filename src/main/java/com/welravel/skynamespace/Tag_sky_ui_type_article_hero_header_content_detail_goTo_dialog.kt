/*
 * Subclasses Tag_sky_ui_dialog without adding members, so the id passes straight to the parent
 * constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_hero_header_content_detail_goTo_dialog(_id: String) : Tag_sky_ui_dialog(_id) {
}
