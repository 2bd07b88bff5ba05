/*
 * Declares a tag class with no body that passes its id to Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

@Suppress("ClassName")
open class Tag_sky_type_timeInterval_seconds(_id: String) : Tag_sky_db_type_number(_id)
