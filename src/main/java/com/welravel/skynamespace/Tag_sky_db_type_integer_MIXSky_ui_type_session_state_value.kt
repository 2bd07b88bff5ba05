package com.welravel.skynamespace

/**
 * Integer session state value; alias id is this id plus ".alias", built once on first access.
 */
open class Tag_sky_db_type_integer_MIXSky_ui_type_session_state_value(_id: String) : Tag_sky_db_type_integer(_id)
{
    /**
     * Name to assign this value - if null, just use _id
     */
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias("$_id.alias") }

}
