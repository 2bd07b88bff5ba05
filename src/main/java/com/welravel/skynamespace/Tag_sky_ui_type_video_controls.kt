/*
 * Leaf tag that extends the same base as the video tag instead of Tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_video_controls(_id: String) : Tag_sky_ui_type_element(_id) {

}
