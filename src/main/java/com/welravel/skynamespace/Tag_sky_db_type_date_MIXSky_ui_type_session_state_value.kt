/*
 * Extends the date tag with an alias child, built lazily under id plus ".alias".
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_date_MIXSky_ui_type_session_state_value(_id: String
	) : Tag_sky_db_type_date(_id) {

	val alias: Tag_sky_ui_type_session_state_value_alias by lazy {
		Tag_sky_ui_type_session_state_value_alias(_id + ".alias")

	} // val: alias/s
}
