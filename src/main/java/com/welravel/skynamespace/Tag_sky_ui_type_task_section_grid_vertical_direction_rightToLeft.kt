/*
 * Plain tag with no members, built as the direction tag's right_to_left child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_grid_vertical_direction_rightToLeft(_id:String) : com.welravel.skynamespace.tag.Tag(_id)
