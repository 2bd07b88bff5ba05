package com.welravel.skynamespace

/* type:story */
open class Tag_sky_ux_signing_up_form(_id:String) : Tag_sky_ux_type_story(_id)
{
    /* type:dialog */
    val not_now by lazy { Tag_sky_ux_signing_up_form_notNow("$_id.not_now") }
}
