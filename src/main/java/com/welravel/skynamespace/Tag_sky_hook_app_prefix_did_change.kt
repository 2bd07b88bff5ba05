/*
 * Leaf tag with no members; it differs from plain Tag only through Tag_sky_hook_type.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_app_prefix_did_change(_id: String): Tag_sky_hook_type(_id) {
    
}
