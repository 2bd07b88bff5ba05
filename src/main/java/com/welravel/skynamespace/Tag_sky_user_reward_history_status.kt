/*
 * Lazily builds changed and code children whose ids end in ".changed" and ".code"; changed nests
 * its own ".date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_status(_id: String) : Tag(_id) {
    val changed by lazy { Tag_sky_user_reward_history_status_changed(_id + ".changed") }
    val code by lazy { Tag_sky_user_reward_history_status_code(_id + ".code") }
}
