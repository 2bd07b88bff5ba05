/*
 * A leaf under the authenticated node that adds nothing to Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_start_authenticated_journey internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
