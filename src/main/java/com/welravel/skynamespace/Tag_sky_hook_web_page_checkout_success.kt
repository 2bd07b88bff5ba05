/*
 * Leaf tag with no members that gets its ".context" child through the web page hook base.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_web_page_checkout_success(_id: String): Tag_sky_hook_type_MIXSky_hook_web_page_type(_id) {
    
}
