/*
 * Adds no members; the given id goes unchanged to the badge base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_row_link_badge(_id: String) : Tag_sky_ui_type_badge(_id)
