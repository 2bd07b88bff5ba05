/*
 * Empty subclass that inherits all behaviour from the same base as the height tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_type_size_width constructor(_id: String) : Tag_sky_db_type_number_MIXSky_ui_type_session_state_shared_value(_id) {

}
