/*
 * Leaf tag with no members; its id goes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_video_action_play(_id: String) : Tag(_id) {

}
