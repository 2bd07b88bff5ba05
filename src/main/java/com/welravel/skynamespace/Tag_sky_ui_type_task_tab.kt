/*
 * Holds one lazily created child tag whose id appends .bar to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_tab(_id: String) : Tag_sky_db_field(_id) {

	val bar by lazy { Tag_sky_ui_type_task_tab_bar("$_id.bar") }

}
