/*
 * Declares the warranty flag tag, passing its id unchanged to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_is_warranty(_id: String): Tag_sky_db_type_boolean(_id)
