/*
 * Lazily builds one date child, so an id of "s.changed" gives "s.changed.date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_status_changed(_id: String) : Tag(_id) {
    val date by lazy { Tag_sky_user_reward_history_status_changed_date(_id + ".date") }
}
