/*
 * Inherits everything from Tag_sky_db_type_number_MIXSky_ui_type_session_state_value and only
 * passes its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_hero_header_content_expanded_percentage(_id: String) : Tag_sky_db_type_number_MIXSky_ui_type_session_state_value(_id) {
}
