/*
 * Marks the url child of latest, whose id is "<latestId>.url", and inherits all behaviour from
 * Tag_sky_ui_type_session_state_value_MIXSky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_latest_url(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_url(_id) {
}
