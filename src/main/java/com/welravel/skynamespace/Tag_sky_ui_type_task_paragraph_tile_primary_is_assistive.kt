/*
 * Adds no members; all behaviour comes from its superclass, given the same id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_is_assistive(_id: String) : Tag_sky_ui_type_session_state_value_MIXSky_db_type_boolean(_id)
