/*
 * Leaf with no members of its own; it inherits everything from its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_personalization_device_update_device_id(_id: String) : Tag_sky_user_type_request_value_parameter_MIXSky_db_type_string(_id) {
}
