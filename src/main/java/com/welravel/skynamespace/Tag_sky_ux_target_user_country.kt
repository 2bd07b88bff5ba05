package com.welravel.skynamespace

/**
 * Sky MIX tag: sky.ux.target.user.country
 *
 * definition: Target by customer country
 *
 *  * Enumeration
 */
open class Tag_sky_ux_target_user_country(_id: String) :
    Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {

    // ux target user country uk tag
    val uk: Tag_sky_ux_target_user_country_uk by lazy { Tag_sky_ux_target_user_country_uk("$_id.uk") }

    // ux target user country roi tag
    val roi: Tag_sky_ux_target_user_country_roi by lazy { Tag_sky_ux_target_user_country_roi("$_id.roi") }
}
