/*
 * Subclasses Tag_sky_ui_type_task without adding members, so the id is handed on unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_hero_header_gradient_task(_id: String) : Tag_sky_ui_type_task(_id) {
}
