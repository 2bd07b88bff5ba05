package com.welravel.skynamespace

/**
 * sky:ui:type:<Tag>
 */
open class Tag_sky_ui_type_video_url(_id: String): Tag_sky_db_type_url(_id) {
}
