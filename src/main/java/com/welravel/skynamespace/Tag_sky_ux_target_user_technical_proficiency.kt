package com.welravel.skynamespace

/**
 * Track users proficiency.
 *
 * Examples of values:
 * 'savvy'
 * 'noob'
 */
open class Tag_sky_ux_target_user_technical_proficiency(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {
    /**
     * The user's proficiency indicator is noob
     */
    val noob: Tag_sky_ux_target_user_technical_proficiency_noob by lazy { Tag_sky_ux_target_user_technical_proficiency_noob(_id + ".noob") }

    /**
     * The user's proficiency indicator is savvy
     */
    val savvy: Tag_sky_ux_target_user_technical_proficiency_savvy by lazy { Tag_sky_ux_target_user_technical_proficiency_savvy(_id + ".savvy") }
}
