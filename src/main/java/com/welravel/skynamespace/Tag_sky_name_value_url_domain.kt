/*
 * Adds no members and passes its id unchanged to Tag_sky_name_value_string.
 */
package com.welravel.skynamespace

open class Tag_sky_name_value_url_domain(_id: String) : Tag_sky_name_value_string(_id)
