/*
 * An open tag type that forwards its id unchanged to Tag_sky_db_type_tag_MIXSky_app_experience and
 * adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_value_alias(_id: String) : Tag_sky_db_type_tag_MIXSky_app_experience(_id)
