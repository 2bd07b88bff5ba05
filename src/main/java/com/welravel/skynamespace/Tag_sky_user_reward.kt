/*
 * Groups three child tags built on first read, each id adding a suffix to this one, so "r" gives
 * "r.history", "r.last_updated" and "r.timeline".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_reward(_id:String):Tag(_id){

    val history: Tag_sky_user_reward_history by lazy {Tag_sky_user_reward_history("$_id.history")}
    val last_updated: Tag_sky_user_reward_lastUpdated by lazy {Tag_sky_user_reward_lastUpdated("$_id.last_updated")}
    val timeline: Tag_sky_user_reward_timeline by lazy {Tag_sky_user_reward_timeline("$_id.timeline")}

}
