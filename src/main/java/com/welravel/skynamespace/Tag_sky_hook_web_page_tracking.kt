package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag node for a web page tracking hook. Child tags take their id from this one, so each child's
 * id is this id plus a dotted suffix.
 */
open class Tag_sky_hook_web_page_tracking(_id: String) : Tag(_id) {

   /**
    * Set the consent status of the user to control the gathering of data by web page tracking
    * providers
    */

    /**
     * Built on first access and then reused, so every getConsent call returns the same instance,
     * whose id is "<id>.consent".
     */
    val consent: Tag_sky_hook_web_page_tracking_consent by lazy {
        Tag_sky_hook_web_page_tracking_consent("$_id.consent")
    }
}
