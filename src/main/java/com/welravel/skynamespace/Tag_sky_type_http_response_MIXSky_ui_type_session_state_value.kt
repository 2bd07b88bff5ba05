/*
 * Adds one lazily built, cached child tag whose id is this id plus ".alias".
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response_MIXSky_ui_type_session_state_value(_id: String): Tag_sky_type_http_response(_id) {

    val alias: Tag_sky_ui_type_session_state_value_alias by lazy { Tag_sky_ui_type_session_state_value_alias(_id = _id+".alias") }

}
