/*
 * Leaf tag for the mid expires value, inheriting from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_personalization_device_mid_expires(_id: String) : Tag_sky_db_type_date(_id)
