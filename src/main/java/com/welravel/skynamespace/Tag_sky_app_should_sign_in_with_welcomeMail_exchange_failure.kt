/*
 * A leaf tag that adds no members to Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_in_with_welcomeMail_exchange_failure internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
