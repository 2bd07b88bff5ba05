/*
 * Groups three child tags, each created lazily with an id made of this id, a dot and its name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_tile_primary_body(_id:String) : Tag(_id) {

    val bill: Tag_sky_ui_type_task_paragraph_tile_primary_body_bill by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_bill(_id + "." + "bill")
    }

    val offer: Tag_sky_ui_type_task_paragraph_tile_primary_body_offer by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_offer(_id + "." + "offer")
    }

    /**
     * For id "t.body", this child gets the id "t.body.plain" on first access and keeps it
     * afterward.
     */
    val plain: Tag_sky_ui_type_task_paragraph_tile_primary_body_plain by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_plain(_id + "." + "plain")
    }

}
