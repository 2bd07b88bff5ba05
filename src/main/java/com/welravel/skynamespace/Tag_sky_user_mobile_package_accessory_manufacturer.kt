/*
 * Declares the manufacturer string tag, passing its id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_manufacturer(_id: String): Tag_sky_db_type_string(_id)
