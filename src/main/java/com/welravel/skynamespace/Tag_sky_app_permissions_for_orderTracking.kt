/*
 * Leaf tag with no members of its own; it only passes its id on.
 */
package com.welravel.skynamespace

open class Tag_sky_app_permissions_for_orderTracking(_id: String) : Tag_sky_ui_type_action_then_request_permission(_id) {
}
