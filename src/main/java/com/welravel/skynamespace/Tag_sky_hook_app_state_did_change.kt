/*
 * Leaf tag with no members whose type places it under Tag_sky_hook_type.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_app_state_did_change(_id: String): Tag_sky_hook_type(_id) {
    
}
