/*
 * Mirrors the boolean variant, with no members and only a distinct subtype of the value parameter
 * tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_value_parameter_MIXSky_db_type_string(_id: String) : Tag_sky_user_type_request_value_parameter(_id)
