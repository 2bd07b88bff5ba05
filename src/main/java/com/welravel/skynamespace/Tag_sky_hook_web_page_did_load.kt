/*
 * Leaf tag with no members; its only child, ".context", comes from its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_web_page_did_load(_id: String): Tag_sky_hook_type_MIXSky_hook_web_page_type(_id) {
    
}
