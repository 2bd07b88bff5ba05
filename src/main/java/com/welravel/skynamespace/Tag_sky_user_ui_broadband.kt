/*
 * Holds one child, tasks, built on first read as id plus ".tasks".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_ui_broadband(_id: String) : Tag(_id)  {

	val tasks by lazy { Tag_sky_user_ui_broadband_tasks("$_id" + ".tasks") }

}
