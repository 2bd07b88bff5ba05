/*
 * Adds no members; it is a Tag_sky_db_type_tag created with the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tagged(_id: String) : Tag_sky_db_type_tag(_id)
{
}
