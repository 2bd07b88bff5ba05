/*
 * Leaf tag with no members; its id goes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_linear_axis_vertical(_id: String) : Tag(_id)
