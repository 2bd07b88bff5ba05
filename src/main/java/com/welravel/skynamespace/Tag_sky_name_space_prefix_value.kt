package com.welravel.skynamespace

/**
 * Contains the string value of the name space prefix
 */
open class Tag_sky_name_space_prefix_value(
    _id: String
) : Tag_sky_db_type_string(_id)
