/*
 * Adds no members of its own, so it acts as Tag_sky_db_type_tag with the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_replace_root_with(_id: String): Tag_sky_db_type_tag(_id)
