/*
 * Leaf tag adding nothing; all of its behaviour comes from Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_permission_location_whileUsing(_id: String): Tag_sky_db_type_boolean(_id) {

}
