/*
 * Extends Tag_sky_ui_type_element with a tasks child whose id is this node's id plus ".tasks".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_plain_header(_id: String) : Tag_sky_ui_type_element(_id) {
    /**
     * For id "p.header", the first read builds "p.header.tasks", and later reads return that same
     * instance.
     */
    val tasks: Tag_sky_ui_type_article_plain_header_tasks by lazy {
        Tag_sky_ui_type_article_plain_header_tasks(_id + ".tasks")
    }
}
