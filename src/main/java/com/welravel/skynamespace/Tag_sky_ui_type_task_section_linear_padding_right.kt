/*
 * Has no body; the constructor only forwards its id to Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_linear_padding_right(_id: String) : Tag_sky_db_type_number(_id)
