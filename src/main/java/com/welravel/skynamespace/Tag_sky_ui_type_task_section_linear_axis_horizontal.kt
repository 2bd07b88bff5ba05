/*
 * Leaf tag that passes its id unchanged to Tag and adds no members.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_linear_axis_horizontal(_id: String) : Tag(_id)
