/*
 * A leaf action tag; its parent builds it with an id ending in ".id".
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_update_tracking_id internal constructor(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
