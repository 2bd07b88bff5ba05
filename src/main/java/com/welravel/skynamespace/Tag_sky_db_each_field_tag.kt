/*
 * Tag-typed marker built lazily by each.field, whose id ends in ".tag".
 */
package com.welravel.skynamespace

open class Tag_sky_db_each_field_tag(_id: String) : Tag_sky_db_type_tag(_id)
