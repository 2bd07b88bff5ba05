package com.welravel.skynamespace

/**
 * Number stored value with a session state alias at this id plus ".alias"; format comes from the
 * number type.
 */
open class Tag_sky_db_type_number_MIXSky_ui_type_session_state_shared_value(_id: String) : Tag_sky_db_type_number(_id)
{
    /**
     * Name to assign this value - if null, just use _id
     */
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias("$_id.alias") }

}
