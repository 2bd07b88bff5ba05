/*
 * Adds no members and only forwards its id to the parent.
 */
package com.welravel.skynamespace

open class Tag_sky_app_permissions_for_notifications(_id: String) : Tag_sky_ui_type_action_then_request_permission(_id) {
}
