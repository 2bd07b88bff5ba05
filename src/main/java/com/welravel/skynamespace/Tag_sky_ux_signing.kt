package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_signing(_id: String) : Tag(_id) {

    /**
     * Backticks are needed because in is a Kotlin keyword, while the id segment stays "in".
     */
    val `in`: Tag_sky_ux_signing_in by lazy { Tag_sky_ux_signing_in(_id + "." + "in") }

    val up: Tag_sky_ux_signing_up by lazy { Tag_sky_ux_signing_up(_id + "." + "up") }

}
