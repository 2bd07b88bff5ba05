/*
 * Adds no members to Tag_sky_ui_type_action, so only its id sets it apart.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_out internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
