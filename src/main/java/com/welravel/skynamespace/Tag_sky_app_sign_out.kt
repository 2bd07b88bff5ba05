/*
 * A leaf action tag; Tag_sky_app_sign builds it with an id ending in ".out".
 */
package com.welravel.skynamespace

open class Tag_sky_app_sign_out internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
