/*
 * Builds an id-keyed tag tree: each child is created lazily once and gets this tag's id plus "."
 * and its name, so "a" yields "a.recurring" and "a.one_off".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_addOns(_id: String) : Tag(_id) {

    public val recurring: Tag_sky_ux_user_mobile_addOns_recurring by lazy { Tag_sky_ux_user_mobile_addOns_recurring("${_id}.recurring") }

    public val one_off: Tag_sky_ux_user_mobile_addOns_oneOff by lazy { Tag_sky_ux_user_mobile_addOns_oneOff("${_id}.one_off") }
}
