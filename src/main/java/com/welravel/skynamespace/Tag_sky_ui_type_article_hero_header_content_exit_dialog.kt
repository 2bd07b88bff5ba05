/*
 * Subclasses Tag_sky_ui_dialog without adding members, so its behaviour comes entirely from that
 * parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_hero_header_content_exit_dialog(_id: String) : Tag_sky_ui_dialog(_id) {
}
