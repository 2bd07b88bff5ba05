/*
 * Leaf tag for the advertising id, inheriting from Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_personalization_device_advertising_id(_id: String) : Tag_sky_db_type_string(_id)
