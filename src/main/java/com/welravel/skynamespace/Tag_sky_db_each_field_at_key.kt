/*
 * Marker tag built lazily by each.field.at, whose id ends in ".key".
 */
package com.welravel.skynamespace

open class Tag_sky_db_each_field_at_key(_id: String) : Tag_sky_db_type_tag(_id)
