/*
 * Adds nothing beyond Tag_sky_ux_type_story, which it inherits unchanged.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_article_hero_header_content_detail_findOutMore(_id: String) : Tag_sky_ux_type_story(_id) {

}
