/*
 * Event subtype with no members of its own; it gets the occurred child from
 * Tag_sky_ux_type_analytics_event.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_impression(_id: String) : Tag_sky_ux_type_analytics_event(_id) {
}
