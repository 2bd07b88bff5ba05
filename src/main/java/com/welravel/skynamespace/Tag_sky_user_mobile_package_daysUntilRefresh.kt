/*
 * Declares the days-until-refresh tag, passing its id unchanged to Tag_sky_db_type_integer.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_daysUntilRefresh(_id: String): Tag_sky_db_type_integer(_id)
