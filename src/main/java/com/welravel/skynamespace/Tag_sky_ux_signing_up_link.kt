/*
 * Lazily creates one account child tag whose id appends ".account" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_signing_up_link(_id :String) : Tag(_id)
{
    /* type:story */
    val account by lazy { Tag_sky_ux_signing_up_link_account("$_id.account") }
}
