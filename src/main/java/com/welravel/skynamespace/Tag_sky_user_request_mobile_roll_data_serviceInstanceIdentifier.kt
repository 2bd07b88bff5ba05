package com.welravel.skynamespace

/**
 * An unique identifier for the users account
 */
open class Tag_sky_user_request_mobile_roll_data_serviceInstanceIdentifier(_id: String) : Tag_sky_user_type_request_value_parameter_MIXSky_db_type_string(_id) {
}
