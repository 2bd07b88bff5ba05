/*
 * Declares a date tag that passes its id unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_coolingOffPeriod_startDate(_id: String): Tag_sky_db_type_date(_id)
