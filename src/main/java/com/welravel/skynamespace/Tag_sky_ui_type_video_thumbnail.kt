package com.welravel.skynamespace

/**
 * sky:ui:type:<Tag>
 */
open class Tag_sky_ui_type_video_thumbnail(_id: String): Tag_sky_ui_type_image(_id) {}
