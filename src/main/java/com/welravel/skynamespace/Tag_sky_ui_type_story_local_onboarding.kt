/*
 * A leaf tag with no children, so an id like "x.local.onboarding" ends there.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_story_local_onboarding(_id: String): Tag(_id) {
}
