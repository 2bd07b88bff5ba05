/*
 * Extends Tag_sky_ui_type_control with a current child whose id is derived from this node's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_plain_body_pageControl(_id: String) : Tag_sky_ui_type_control(_id) {
    /**
     * Created on first access and then reused, so "c" yields one child, "c.current".
     */
    val current: Tag_sky_ui_type_article_plain_body_pageControl_current by lazy {
        Tag_sky_ui_type_article_plain_body_pageControl_current(_id + ".current")
    }
}
