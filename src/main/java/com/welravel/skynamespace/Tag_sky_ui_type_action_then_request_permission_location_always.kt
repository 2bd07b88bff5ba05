/*
 * Leaf tag with no members of its own; it inherits everything from Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_permission_location_always(_id: String): Tag_sky_db_type_boolean(_id) {

}
