package com.welravel.skynamespace

/**
 * Number session state value; alias id is this id plus ".alias", created lazily and then reused.
 */
open class Tag_sky_db_type_number_MIXSky_ui_type_session_state_value(_id: String) : Tag_sky_db_type_number(_id)
{
    /**
     * Name to assign this value - if null, just use _id
     */
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias("$_id.alias") }

}
