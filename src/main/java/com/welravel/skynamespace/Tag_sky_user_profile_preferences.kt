/*
 * Holds one child, tracking, whose id is this id plus ".tracking"; the child is built once, on
 * first read, and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences internal constructor(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id) {
    val tracking : Tag_sky_user_profile_preferences_tracking by lazy {
         Tag_sky_user_profile_preferences_tracking("${_id}.tracking")
    }
}
