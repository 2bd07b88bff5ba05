/*
 * Gives a value event tag two lazy children with ids ending ".change" and ".initialise"; the
 * initialise type extends the change type.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_control_event_value(_id: String) : Tag(_id) {
    val change by lazy { Tag_sky_ui_type_control_event_value_change("$_id.change") }
    val initialise by lazy { Tag_sky_ui_type_control_event_value_initialise("$_id.initialise") }
}
