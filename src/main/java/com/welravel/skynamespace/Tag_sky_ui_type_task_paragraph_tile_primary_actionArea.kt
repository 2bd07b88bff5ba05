/*
 * A named subtype of Tag_sky_ui_type_actionArea with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_actionArea(_id:String) : Tag_sky_ui_type_actionArea(_id) {

}
