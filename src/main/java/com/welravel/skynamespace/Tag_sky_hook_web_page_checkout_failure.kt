/*
 * Leaf tag with no members; it inherits the ".context" child from its base.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_web_page_checkout_failure(_id: String): Tag_sky_hook_type_MIXSky_hook_web_page_type(_id) {
    
}
