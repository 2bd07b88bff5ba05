package com.welravel.skynamespace

/**
 * Integer stored value that also carries a session state alias; the alias id is this id plus
 * ".alias", and format stays inherited.
 */
open class Tag_sky_db_type_integer_MIXSky_ui_type_session_state_shared_value(_id: String) : Tag_sky_db_type_integer(_id)
{
    /**
     * Name to assign this value - if null, just use _id
     */
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias("$_id.alias") }

}
