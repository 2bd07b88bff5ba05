/*
 * Offers two lazily built child tags: for id "p", ids become "p.available_packages" and
 * "p.find_out_more".
 */
package com.welravel.skynamespace

/**
 * sky.ux.user_broadband_prospect
 */
open class Tag_sky_ux_user_broadband_prospect(_id: String) : Tag_sky_ux_type_story(_id) {

    /**
     * sky.ux.user_broadband_prospect_available_packages
     */
    val available_packages by lazy {
        Tag_sky_ux_user_broadband_prospect_availablePackages(_id + ".available_packages")

    }


    /**
     * sky.ux.user_broadband_prospect_find_out_more
     */
    val find_out_more by lazy {
        // This child extends the story type, its sibling the external type.
        Tag_sky_ux_user_broadband_prospect_findOutMore(_id + ".find_out_more")

    }
}
