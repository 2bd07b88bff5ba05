/*
 * Story tag with edit and submit task children, each created lazily on first read from the parent
 * id plus a suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_roll(_id:String) : Tag_sky_ux_type_story(_id) {

    val edit : Tag_sky_ux_user_mobile_piggybank_roll_edit by lazy { Tag_sky_ux_user_mobile_piggybank_roll_edit(_id + ".edit") }

    val submit : Tag_sky_ux_user_mobile_piggybank_roll_submit by lazy { Tag_sky_ux_user_mobile_piggybank_roll_submit(_id + ".submit") }
}
