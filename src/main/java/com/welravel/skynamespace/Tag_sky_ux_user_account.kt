/*
 * Extends Tag_sky_ux_type_story with six child tags. Each child is a lazy property whose id is
 * this tag's id, then a dot, then the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_account(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Each child is built on first read and reused after that; an id "a" gives
     * "a.alternate_entry".
     */
    val alternate_entry: Tag_sky_ux_user_account_alternateEntry by lazy { Tag_sky_ux_user_account_alternateEntry("${_id}.alternate_entry") }
    val details: Tag_sky_ux_user_account_details by lazy { Tag_sky_ux_user_account_details("${_id}.details") }
    val mobile: Tag_sky_ux_user_account_mobile by lazy { Tag_sky_ux_user_account_mobile("${_id}.mobile") }
    val preferences: Tag_sky_ux_user_account_preferences by lazy { Tag_sky_ux_user_account_preferences("${_id}.preferences") }
    val sign_out: Tag_sky_ux_user_account_signOut by lazy { Tag_sky_ux_user_account_signOut("${_id}.sign_out") }
    val triple_play: Tag_sky_ux_user_account_triplePlay by lazy { Tag_sky_ux_user_account_triplePlay("${_id}.triple_play") }
}
