/*
 * Declares no members and forwards its id to Tag_sky_db_type_tag unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_tagged(_id: String) : Tag_sky_db_type_tag(_id)
