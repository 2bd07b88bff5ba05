/*
 * Lazily builds email and password child tags on first access, each id being this tag's id plus a
 * suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_signing_in_difficulties_forgot(_id :String) : Tag(_id)
{
    /* type:story */
    val email by lazy { Tag_sky_ux_signing_in_difficulties_forgot_email("$_id.email") }

    /* type:story */
    val password by lazy { Tag_sky_ux_signing_in_difficulties_forgot_password("$_id.password") }
}
