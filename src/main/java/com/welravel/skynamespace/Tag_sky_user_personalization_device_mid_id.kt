/*
 * Leaf tag for the mid id, inheriting from Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_personalization_device_mid_id(_id: String) : Tag_sky_db_type_string(_id)
