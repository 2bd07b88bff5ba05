package com.welravel.skynamespace

/* type:story */
open class Tag_sky_ux_signing_in_difficulties_forgot_email(_id: String) : Tag_sky_ux_type_story(_id)
