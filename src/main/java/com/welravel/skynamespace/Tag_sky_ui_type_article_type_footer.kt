/*
 * Gives a footer tag a child tag that is built on first read, with the footer's id plus ".tasks"
 * as its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_type_footer(_id: String) : Tag_sky_ui_type_element(_id) {
    val tasks: Tag_sky_ui_type_article_type_footer_tasks by lazy { Tag_sky_ui_type_article_type_footer_tasks("$_id.tasks") }
}
