/*
 * Plain tag grouping two children built lazily on first read, with snake-case id segments: "m"
 * gives "m.data" and "m.calls_and_texts".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_mix(_id: String) : Tag(_id) {

    public val data: Tag_sky_ux_user_mobile_mix_data by lazy { Tag_sky_ux_user_mobile_mix_data("${_id}.data") }

    public val calls_and_texts: Tag_sky_ux_user_mobile_mix_callsAndTexts by lazy { Tag_sky_ux_user_mobile_mix_callsAndTexts("${_id}.calls_and_texts") }
}
