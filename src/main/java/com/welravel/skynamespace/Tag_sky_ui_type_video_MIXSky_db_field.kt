/*
 * Subclass of the video tag that adds no members and keeps all its children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_video_MIXSky_db_field(_id: String) : Tag_sky_ui_type_video(_id) {

}
