/*
 * Extends the base Tag directly rather than a story type. It adds two lazily built child tags
 * whose ids are this id plus a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_account_preferences(_id: String) : Tag(_id) {
    val marketing: Tag_sky_ux_user_account_preferences_marketing by lazy { Tag_sky_ux_user_account_preferences_marketing("${_id}.marketing") }
    val tracking: Tag_sky_ux_user_account_preferences_tracking by lazy { Tag_sky_ux_user_account_preferences_tracking("${_id}.tracking") }
}
