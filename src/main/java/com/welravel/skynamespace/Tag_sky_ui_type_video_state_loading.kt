package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky:ui:type:<Tag>
 */
open class Tag_sky_ui_type_video_state_loading(_id: String): Tag(_id) {}
