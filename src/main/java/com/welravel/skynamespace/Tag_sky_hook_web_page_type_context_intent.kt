package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Intent node holding an id and a type, each reached by appending a suffix to this id.
 */
open class Tag_sky_hook_web_page_type_context_intent(_id: String) : Tag(_id) {

   /**
    * Identifier aspect of the web page tracking user intent context
    */

    /**
     * The property named id is the child tag. The constructor parameter _id is this node's own id
     * string.
     */
    val id: Tag_sky_hook_web_page_type_context_intent_id by lazy {
        Tag_sky_hook_web_page_type_context_intent_id("$_id.id")
    }

   /**
    * Tag that defines the user intent context such as 'search' or 'buy'. A user's intent context
    * defines their approach to the web page or application being tracked. The user intent context
    * should be set if it changes or if there is conflict between user intent context and the
    * web page type.
    */

    /**
     * Lazy and cached. For "x.intent" the child id is "x.intent.type".
     */
    val type: Tag_sky_hook_web_page_type_context_intent_type by lazy {
        Tag_sky_hook_web_page_type_context_intent_type("$_id.type")
    }
}
