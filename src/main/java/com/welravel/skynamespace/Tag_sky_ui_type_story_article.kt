/*
 * Adds nothing; its children and behavior come from Tag_sky_ui_type_article_MIXSky_db_field.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_article(_id: String): Tag_sky_ui_type_article_MIXSky_db_field(_id) {
}
