/*
 * Leaf tag with no members of its own; it only places this id under Tag_sky_hook_type.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_app_error_occurred(_id: String): Tag_sky_hook_type(_id) {
    
}
