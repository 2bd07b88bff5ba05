/*
 * A leaf tag; when its parent builds it, its id ends in ".success".
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_sign_in_with_welcomeMail_exchange_success internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
