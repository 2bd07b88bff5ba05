package com.welravel.skynamespace

/* type:story */
open class Tag_sky_ux_signing_up_link_account(_id: String) : Tag_sky_ux_type_story(_id)
