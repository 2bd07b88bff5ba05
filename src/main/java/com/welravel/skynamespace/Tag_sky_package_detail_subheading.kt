/*
 * Adds no members and passes its id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_package_detail_subheading(_id: String) : Tag_sky_db_type_string(_id)
