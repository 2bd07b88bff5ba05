package com.welravel.skynamespace

/**
 * a parameter
 */
open class Tag_sky_user_request_example_of_mutation_with_parameter(_id: String) : Tag_sky_user_type_request_value_parameter_MIXSky_db_type_string(_id) {
}
