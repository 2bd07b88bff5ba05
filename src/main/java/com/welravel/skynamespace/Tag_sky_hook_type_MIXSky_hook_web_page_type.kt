/*
 * Base for web page hook leaves; each instance gets a lazy child whose id is its own id plus
 * ".context".
 */
package com.welravel.skynamespace

open class Tag_sky_hook_type_MIXSky_hook_web_page_type(_id: String): Tag_sky_hook_type(_id) {
    val context: Tag_sky_hook_web_page_type_context by lazy{ Tag_sky_hook_web_page_type_context(_id + ".context") }
}
