/*
 * Empty subclass that gives its id unchanged to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_app_permissions_for_audioVisual(_id: String) : Tag_sky_ui_type_action_then_request_permission(_id) {
}
