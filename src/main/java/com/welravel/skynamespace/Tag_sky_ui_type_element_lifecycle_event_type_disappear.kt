/*
 * Disappear event tag that adds nothing to its analytics action parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_lifecycle_event_type_disappear(_id: String) :
    Tag_sky_ux_type_analytics_action(_id)
