/*
 * Exposes one child tag, built lazily on first read, whose id is this id plus ".date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward_history_claimed(_id: String):Tag(_id){

    val date : Tag_sky_user_reward_history_claimed_date by lazy {Tag_sky_user_reward_history_claimed_date("$_id.date")}

}
