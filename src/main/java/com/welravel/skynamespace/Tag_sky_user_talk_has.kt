/*
 * Defines one child tag, built on first access, whose id ends in ".talk_shield".
 */
package com.welravel.skynamespace

open class Tag_sky_user_talk_has(_id: String) : Tag_sky_db_field(_id) {
    val talk_shield: Tag_sky_user_talk_has_talkShield by lazy { Tag_sky_user_talk_has_talkShield("$_id.talk_shield") }
}
