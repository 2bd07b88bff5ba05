/*
 * Branch node with two lazy leaf children whose ids append ".success" or ".failure"; both leaves
 * share the web page hook type base, so each also has a ".context" child.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_web_page_checkout(_id: String): Tag(_id) {
    val success: Tag_sky_hook_web_page_checkout_success by lazy{ Tag_sky_hook_web_page_checkout_success(_id + ".success") }
    val failure: Tag_sky_hook_web_page_checkout_failure by lazy{ Tag_sky_hook_web_page_checkout_failure(_id + ".failure") }
}
