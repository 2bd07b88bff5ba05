package com.welravel.skynamespace

/**
 * Sky MIX tag: sky.ux.target.user.age.BBFC
 *
 * definition: Target by age - UK Specific
 *
 *  * Enumeration
 */
open class Tag_sky_ux_target_user_age_BBFC(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {

    // ux target user age BBFC rated_U tag
    val rated_U: Tag_sky_ux_target_user_age_BBFC_rated_U by lazy { Tag_sky_ux_target_user_age_BBFC_rated_U("$_id.rated_U") }

    // ux target user age BBFC rated_PG tag
    val rated_PG: Tag_sky_ux_target_user_age_BBFC_rated_PG by lazy { Tag_sky_ux_target_user_age_BBFC_rated_PG("$_id.rated_PG") }

    // ux target user age BBFC rated_12 tag
    val rated_12: Tag_sky_ux_target_user_age_BBFC_rated_12 by lazy { Tag_sky_ux_target_user_age_BBFC_rated_12("$_id.rated_12") }

    // ux target user age BBFC rated_12A tag
    val rated_12A: Tag_sky_ux_target_user_age_BBFC_rated_12A by lazy { Tag_sky_ux_target_user_age_BBFC_rated_12A("$_id.rated_12A") }

    // ux target user age BBFC rated_15 tag
    val rated_15: Tag_sky_ux_target_user_age_BBFC_rated_15 by lazy { Tag_sky_ux_target_user_age_BBFC_rated_15("$_id.rated_15") }

    // ux target user age BBFC rated_18 tag
    val rated_18: Tag_sky_ux_target_user_age_BBFC_rated_18 by lazy { Tag_sky_ux_target_user_age_BBFC_rated_18("$_id.rated_18") }

    // ux target user age BBFC rated_R18 tag
    val rated_R18: Tag_sky_ux_target_user_age_BBFC_rated_R18 by lazy { Tag_sky_ux_target_user_age_BBFC_rated_R18("$_id.rated_R18") }
}
