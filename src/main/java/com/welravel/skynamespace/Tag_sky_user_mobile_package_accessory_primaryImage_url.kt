/*
 * Declares the image url tag, passing its id unchanged to Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_primaryImage_url(_id: String): Tag_sky_db_type_url(_id)
