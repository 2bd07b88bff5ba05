package com.welravel.skynamespace

/* type:input */
open class Tag_sky_ux_signing_in_form_username(_id: String) : Tag_sky_ux_type_input(_id)
