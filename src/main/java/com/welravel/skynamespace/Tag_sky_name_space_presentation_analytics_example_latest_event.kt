/*
 * Subtype of Tag_sky_ux_type_task with no members, built as the latest tag's event child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_analytics_example_latest_event(_id: String) : Tag_sky_ux_type_task(_id) {
}
