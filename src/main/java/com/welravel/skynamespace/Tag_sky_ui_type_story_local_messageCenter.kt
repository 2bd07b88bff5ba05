/*
 * A leaf tag with no children, so an id like "x.local.message_center" ends there.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_story_local_messageCenter(_id: String): Tag(_id) {
}
