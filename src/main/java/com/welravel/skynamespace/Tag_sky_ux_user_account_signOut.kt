/*
 * Dialog tag with one lazy child whose id ends in ".alternate".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_account_signOut(_id: String) : Tag_sky_ux_type_dialog(_id) {
    val alternate: Tag_sky_ux_user_account_signOut_alternate by lazy { Tag_sky_ux_user_account_signOut_alternate("${_id}.alternate") }
}
