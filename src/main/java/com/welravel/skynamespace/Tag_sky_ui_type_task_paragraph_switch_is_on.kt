/*
 * Adds no members; it is a Tag_sky_db_type_boolean created with the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_switch_is_on(_id: String) : Tag_sky_db_type_boolean(_id)
{
}
