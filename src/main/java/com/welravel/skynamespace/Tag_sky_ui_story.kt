package com.welravel.skynamespace

// sky.ui.story
open class Tag_sky_ui_story(_id: String) : Tag_sky_ui_type_story_MIXSky_ux_type_ui(_id)
