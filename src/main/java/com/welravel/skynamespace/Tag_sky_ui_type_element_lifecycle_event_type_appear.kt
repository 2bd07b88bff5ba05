/*
 * Appear event tag that behaves exactly as its analytics action parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_lifecycle_event_type_appear(_id: String) :
    Tag_sky_ux_type_analytics_action(_id)
