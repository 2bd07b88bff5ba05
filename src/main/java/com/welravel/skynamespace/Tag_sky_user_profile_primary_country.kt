/*
 * Enum-typed country tag with two child tags, each built once on first read.
 */
package com.welravel.skynamespace

/**
 * Country details for the user.
 */
open class Tag_sky_user_profile_primary_country(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * Id example: parent id "x.country" gives child id "x.country.roi".
     */
    val roi: Tag_sky_user_profile_primary_country_roi by lazy { Tag_sky_user_profile_primary_country_roi(_id + ".roi") } 
    val uk: Tag_sky_user_profile_primary_country_uk by lazy { Tag_sky_user_profile_primary_country_uk(_id + ".uk") } 
}
