/*
 * Exposes two child tags, each created once on first read, with ids formed from this tag's id plus
 * a dotted suffix: id "x" gives "x.talk_shield" and "x.broadband_shield".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_broadband_settings(_id: String) : Tag_sky_ux_type_story(_id) {

    val talk_shield: Tag_sky_ux_user_broadband_settings_talkShield by lazy {
        val ret = Tag_sky_ux_user_broadband_settings_talkShield(_id+".talk_shield")
        return@lazy ret
    }

    val broadband_shield: Tag_sky_ux_user_broadband_settings_broadbandShield by lazy {
        val ret = Tag_sky_ux_user_broadband_settings_broadbandShield(_id+".broadband_shield")
        return@lazy ret
    }
}
