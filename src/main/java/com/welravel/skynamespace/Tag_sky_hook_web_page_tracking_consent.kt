package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Consent node under web page tracking, whose id normally ends in ".consent".
 */
open class Tag_sky_hook_web_page_tracking_consent(_id: String) : Tag(_id) {

   /**
    * Set the consent status of the user to control the gathering of data by web page tracking
    * providers
    */

    /**
     * Created lazily once per instance. For an id "a.consent" the child id is "a.consent.set".
     */
    val set: Tag_sky_hook_web_page_tracking_consent_set by lazy {
        Tag_sky_hook_web_page_tracking_consent_set("$_id.set")
    }
}
