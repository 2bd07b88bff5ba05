/*
 * Extends Tag_sky_ui_type_textured with a task child whose id comes from this node's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_hero_header_gradient(_id: String) : Tag_sky_ui_type_textured(_id) {
    /**
     * With id "g", the child gets id "g.task" the first time it is read.
     */
    val task: Tag_sky_ui_type_article_hero_header_gradient_task by lazy {
        Tag_sky_ui_type_article_hero_header_gradient_task(_id + ".task")
    }
}
