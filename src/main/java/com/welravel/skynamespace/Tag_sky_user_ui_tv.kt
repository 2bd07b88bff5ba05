package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

// User Interface on Sky Tv
open class Tag_sky_user_ui_tv(_id: String): Tag(_id) {
    /**
     * Same id rule as the home tasks: this id with ".tasks" appended, created once on first read.
     */
    val tasks: Tag_sky_user_ui_tv_tasks by lazy { Tag_sky_user_ui_tv_tasks(_id + ".tasks") }
}
