/*
 * Inherits everything from Tag_sky_ui_type_page and adds no members of its own.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_article_hero_body_page(_id: String) : Tag_sky_ui_type_page(_id) {

}
