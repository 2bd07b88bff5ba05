/*
 * String-typed tag built lazily by each.field.at, whose id ends in ".value".
 */
package com.welravel.skynamespace

open class Tag_sky_db_each_field_at_value(_id: String) : Tag_sky_db_type_string(_id)
