/*
 * Tag node with one child, on, built lazily on first read with id "<id>.on".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_switch_is(_id: String) : Tag(_id)
{
    val on: Tag_sky_ui_type_task_paragraph_switch_is_on by lazy { Tag_sky_ui_type_task_paragraph_switch_is_on(_id + ".on") }

}
