/*
 * Models a tile as a tree of tags; each child is built on first read and then cached, and its id
 * is this id plus a dot and a fixed name.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary(_id:String) : Tag_sky_ui_type_control_MIXSky_ui_type_underscored(_id) {

    val action_area: Tag_sky_ui_type_task_paragraph_tile_primary_actionArea by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_actionArea(_id + "." + "action_area")
    }

    val body: Tag_sky_ui_type_task_paragraph_tile_primary_body by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body(_id + "." + "body")
    }

    /**
     * Backticks let the Kotlin keyword serve as a property name.
     */
    val `is`: Tag_sky_ui_type_task_paragraph_tile_primary_is by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_is(_id + "." + "is")
    }

    val media: Tag_sky_ui_type_task_paragraph_tile_primary_media by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_media(_id + "." + "media")
    }

}
