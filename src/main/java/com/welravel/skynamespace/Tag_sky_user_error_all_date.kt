/*
 * Declares a date-typed error tag that forwards its id unchanged to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_error_all_date(_id: String) : Tag_sky_db_type_date(_id)
