/*
 * Story-typed tag whose single buy child is created on first read, with id suffix ".buy".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_addOns_oneOff(_id: String) : Tag_sky_ux_type_story(_id) {

    public val buy: Tag_sky_ux_user_mobile_addOns_oneOff_buy by lazy { Tag_sky_ux_user_mobile_addOns_oneOff_buy("${_id}.buy") }
}
