/*
 * Builds a story tag for the app-purpose loading step with three child tags. Each child is built
 * lazily and gets this tag's id plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_loading_appPurpose(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Kotlin's default lazy is synchronized, so each child is made once per parent and then
     * reused.
     */
    val welcome by lazy { Tag_sky_ux_user_loading_appPurpose_welcome("$_id.welcome") }
    val feedback by lazy { Tag_sky_ux_user_loading_appPurpose_feedback("$_id.feedback") }
    val `return` by lazy { Tag_sky_ux_user_loading_appPurpose_return("$_id.return") }
}
