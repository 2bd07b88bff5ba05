/*
 * Exposes four child tags as lazy properties, each built once on first access with this tag's id
 * plus a dot-separated suffix.
 */
package com.welravel.skynamespace

/**
 * sky.ux.user_broadband
 */
open class Tag_sky_ux_user_broadband(_id: String) : Tag_sky_ux_type_story(_id) {

    /**
     * sky.ux.user_broadband_prospect
     */
    val prospect by lazy {
        Tag_sky_ux_user_broadband_prospect(_id + ".prospect")

    }


    /**
     * sky.ux.user_broadband_package
     */
    val `package` by lazy {
        // Backticks let the keyword package serve as the property name.
        Tag_sky_ux_user_broadband_package(_id + ".package")

    }


    /**
     * sky.ux.user_broadband_fav
     */
    val fav by lazy {
        Tag_sky_ux_user_broadband_fav(_id + ".fav")

    }


    /**
     * sky.ux.user_broadband_settings
     */
    val settings by lazy {
        Tag_sky_ux_user_broadband_settings(_id + ".settings")

    }
}
