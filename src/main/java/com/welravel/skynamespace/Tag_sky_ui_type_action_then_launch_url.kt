/*
 * Adds no members and inherits all behavior from the URL tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_launch_url(_id: String) : Tag_sky_db_type_url(_id)
