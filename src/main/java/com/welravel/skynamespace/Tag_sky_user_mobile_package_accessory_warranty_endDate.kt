/*
 * Declares the warranty end date tag, passing its id unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_warranty_endDate(_id: String): Tag_sky_db_type_date(_id)
