/*
 * Tag-typed marker built lazily by each, whose id ends in ".in".
 */
package com.welravel.skynamespace

open class Tag_sky_db_each_in(_id: String) : Tag_sky_db_type_tag(_id)
