/*
 * Declares nothing beyond its base and forwards the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_linear_spacing(_id: String) : Tag_sky_db_type_number(_id)
