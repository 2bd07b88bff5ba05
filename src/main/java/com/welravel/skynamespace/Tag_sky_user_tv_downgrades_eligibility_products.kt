/*
 * Leaf tag with an empty body that takes all of its behavior from its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_downgrades_eligibility_products(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_strings(_id) {
}
