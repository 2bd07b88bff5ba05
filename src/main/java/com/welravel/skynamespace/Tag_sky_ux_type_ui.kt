package com.welravel.skynamespace

/**
 * e.g. sky.ux.type.ui
 */
open class Tag_sky_ux_type_ui(_id: String) : Tag_sky_app_experience(_id){



}
