package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Root of the web page type tags. Its only child is the context node.
 */
open class Tag_sky_hook_web_page_type(_id: String) : Tag(_id) {

   /**
    * Top level of the web page tracking context hierarchy
    */

    /**
     * Lazy and cached, so for an id "x" the child is always "x.context" on every call.
     */
    val context: Tag_sky_hook_web_page_type_context by lazy {
        Tag_sky_hook_web_page_type_context("$_id.context")
    }
}
