/*
 * Tap event tag with no members of its own, built directly on Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_control_event_tap(_id: String) : Tag(_id) {
    
}
