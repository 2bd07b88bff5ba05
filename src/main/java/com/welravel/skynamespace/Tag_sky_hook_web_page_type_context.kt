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
    fun getIntent() : Tag_sky_hook_web_page_type_context_intent {
        return this.intent
    }

    /**
     * Every aspect below is created on first use and cached, so unused aspects never allocate a
     * tag.
     */
    private val intent: Tag_sky_hook_web_page_type_context_intent by lazy {
        Tag_sky_hook_web_page_type_context_intent("$_id.intent")
    }

   /**
    * Web page context aspect of the web page tracking context hierarchy
    */
    fun getPage() : Tag_sky_hook_web_page_type_context_page {
        return this.page
    }

    private val page: Tag_sky_hook_web_page_type_context_page by lazy {
        Tag_sky_hook_web_page_type_context_page("$_id.page")
    }

   /**
    * Web page variant aspect of the web page tracking context hierarchy
    */
    fun getVariant() : Tag_sky_hook_web_page_type_context_variant {
        return this.variant
    }

    /**
     * The suffix string must match the aspect name, or the ids built here stop lining up with the
     * getter names.
     */
    private val variant: Tag_sky_hook_web_page_type_context_variant by lazy {
        Tag_sky_hook_web_page_type_context_variant("$_id.variant")
    }

   /**
    * Web page journey context aspect of the web page tracking context hierarchy
    */
    fun getJourney() : Tag_sky_hook_web_page_type_context_journey {
        return this.journey
    }

    private val journey: Tag_sky_hook_web_page_type_context_journey by lazy {
        Tag_sky_hook_web_page_type_context_journey("$_id.journey")
    }

   /**
    * Locale identifier aspect of the web page tracking context hierarchy
    */
    fun getLocale() : Tag_sky_hook_web_page_type_context_locale {
        return this.locale
    }

    /**
     * For an id "x.context" this gives "x.context.locale".
     */
    private val locale: Tag_sky_hook_web_page_type_context_locale by lazy {
        Tag_sky_hook_web_page_type_context_locale("$_id.locale")
    }
}
