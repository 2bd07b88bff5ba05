/*
 * Label subtype with no members; its id ends in ".plain" when it is reached through body.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_plain(_id:String) : Tag_sky_ui_type_label(_id) {

}
