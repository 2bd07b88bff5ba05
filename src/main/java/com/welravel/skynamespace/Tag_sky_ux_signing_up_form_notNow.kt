package com.welravel.skynamespace

/* type:dialog */
open class Tag_sky_ux_signing_up_form_notNow(_id: String) : Tag_sky_ux_type_dialog(_id)
