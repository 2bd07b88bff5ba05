package com.welravel.skynamespace

/**
 * A leaf tag extending Tag_sky_ux_type_analytics_action, not the type its parent extends.
 */
open class Tag_sky_app_sign_in_failed internal constructor(_id: String) : Tag_sky_ux_type_analytics_action(_id) {
    
}
