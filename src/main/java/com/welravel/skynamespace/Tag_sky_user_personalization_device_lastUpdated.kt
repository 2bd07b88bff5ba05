/*
 * Leaf tag for the device last_updated value, inheriting from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_personalization_device_lastUpdated(_id: String) : Tag_sky_db_type_date(_id)
