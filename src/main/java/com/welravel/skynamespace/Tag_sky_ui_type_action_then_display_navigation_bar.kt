/*
 * Adds no members and inherits all behavior from the boolean tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_display_navigation_bar(_id: String) : Tag_sky_db_type_boolean(_id)
