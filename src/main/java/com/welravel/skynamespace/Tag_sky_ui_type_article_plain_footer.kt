/*
 * Subclasses Tag_sky_ui_type_article_type_footer without adding members, passing its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_plain_footer(_id: String) : Tag_sky_ui_type_article_type_footer(_id) {
}
