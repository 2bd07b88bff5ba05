/*
 * Inherits all behaviour from Tag_sky_db_type_integer_MIXSky_ui_type_session_state_value and only
 * forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_plain_body_pageControl_current(_id: String) : Tag_sky_db_type_integer_MIXSky_ui_type_session_state_value(_id) {
}
