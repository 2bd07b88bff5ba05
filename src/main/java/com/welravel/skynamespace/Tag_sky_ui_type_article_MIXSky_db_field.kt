/*
 * Adds no members; it behaves exactly like Tag_sky_ui_type_article.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_article_MIXSky_db_field(_id: String) : Tag_sky_ui_type_article(_id) {

}
