/*
 * Lazily creates form and link child tags; for id "a", form gets "a.form".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_signing_up(_id :String) : Tag(_id)
{
    /* type:story */
    val form by lazy { Tag_sky_ux_signing_up_form("$_id.form") }

    val link by lazy { Tag_sky_ux_signing_up_link("$_id.link") }
}
