package com.welravel.skynamespace

/**
 * e.g. sky.ux.type.task
 */
open class Tag_sky_ux_type_task(_id: String) : Tag_sky_ui_task(_id){



}
