package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// User interface leading to Ui Element(s) associated with Sky Home Page
open class Tag_sky_user_ui_home(_id: String): Tag(_id) {
    /**
     * Built on first access only, then reused; its id is this tag's id plus ".tasks".
     */
    val tasks: Tag_sky_user_ui_home_tasks by lazy { Tag_sky_user_ui_home_tasks(_id + ".tasks") }
}
