package com.welravel.skynamespace

/* type:form */
open class Tag_sky_ux_signing_in_form(_id :String) : Tag_sky_ux_type_form(_id)
{
    /* type:input */
    val password by lazy { Tag_sky_ux_signing_in_form_password("$_id.password") }

    /* type:input */
    val username by lazy { Tag_sky_ux_signing_in_form_username("$_id.username") }
}
