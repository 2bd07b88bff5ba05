package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Groups the context aspects. Each child id is this id plus the aspect name, so "x.context" gives
 * "x.context.intent" and "x.context.page".
 */
open class Tag_sky_hook_web_page_type_context(_id: String) : Tag(_id) {

   /**
    * User intent context aspect of the web page tracking context hierarchy
    */

    /**
     * Every aspect below is created on first use and cached, so unused aspects never allocate a
     * tag.
     */
    val intent: Tag_sky_hook_web_page_type_context_intent by lazy {
        Tag_sky_hook_web_page_type_context_intent("$_id.intent")
    }

   /**
    * Web page context aspect of the web page tracking context hierarchy
    */

    val page: Tag_sky_hook_web_page_type_context_page by lazy {
        Tag_sky_hook_web_page_type_context_page("$_id.page")
    }

   /**
    * Web page variant aspect of the web page tracking context hierarchy
    */

    /**
     * The suffix string must match the aspect name, or the ids built here stop lining up with the
     * getter names.
     */
    val variant: Tag_sky_hook_web_page_type_context_variant by lazy {
        Tag_sky_hook_web_page_type_context_variant("$_id.variant")
    }

   /**
    * Web page journey context aspect of the web page tracking context hierarchy
    */

    val journey: Tag_sky_hook_web_page_type_context_journey by lazy {
        Tag_sky_hook_web_page_type_context_journey("$_id.journey")
    }

   /**
    * Locale identifier aspect of the web page tracking context hierarchy
    */

    /**
     * For an id "x.context" this gives "x.context.locale".
     */
    val locale: Tag_sky_hook_web_page_type_context_locale by lazy {
        Tag_sky_hook_web_page_type_context_locale("$_id.locale")
    }
}
