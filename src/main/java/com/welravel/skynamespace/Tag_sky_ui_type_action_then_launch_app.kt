/*
 * Exposes one lazily built child whose id appends ".settings", so "l.app" yields "l.app.settings".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_launch_app(_id: String) : Tag(_id) {
    val settings: Tag_sky_ui_type_action_then_launch_app_settings by lazy {
        Tag_sky_ui_type_action_then_launch_app_settings("$_id.settings")
    }
}
