/*
 * Leaf tag with no members of its own; it inherits everything from Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_state_success(_id: String): Tag_sky_ui_type_action(_id) {

}
