/*
 * String-based leaf tag that only forwards its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_title(_id: String) : Tag_sky_db_type_string(_id)
