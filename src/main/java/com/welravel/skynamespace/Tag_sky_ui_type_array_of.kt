/*
 * Builds a tag node whose lazily created tasks child takes this id plus ".tasks".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/*
 * sky.ui.type.array_of}.
 *
 */
public open class Tag_sky_ui_type_array_of(_id: String) : Tag(_id) {

    public val tasks: Tag_sky_ui_type_array_of_tasks by lazy { Tag_sky_ui_type_array_of_tasks(_id+".tasks") }

}
