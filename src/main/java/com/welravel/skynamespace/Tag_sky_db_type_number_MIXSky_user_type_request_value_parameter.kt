package com.welravel.skynamespace

/**
 * Number request parameter that reuses the session state alias type, at this id plus ".alias".
 */
open class Tag_sky_db_type_number_MIXSky_user_type_request_value_parameter(_id: String) : Tag_sky_db_type_number(_id)
{
    /**
     * Name to assign this value - if null, just use _id
     */
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias("$_id.alias") }

}
