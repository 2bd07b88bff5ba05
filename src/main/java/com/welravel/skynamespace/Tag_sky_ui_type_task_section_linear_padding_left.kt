/*
 * Adds no members of its own; the id goes straight to its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_linear_padding_left(_id: String) : Tag_sky_db_type_number(_id)
