/*
 * A leaf action tag with no members beyond Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_update_presence internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
