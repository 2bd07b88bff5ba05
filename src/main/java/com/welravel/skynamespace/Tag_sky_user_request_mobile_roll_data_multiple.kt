package com.welravel.skynamespace

/**
 * multiple
 */
open class Tag_sky_user_request_mobile_roll_data_multiple(_id: String) : Tag_sky_db_type_number_MIXSky_user_type_request_value_parameter(_id) {
}
