/*
 * Holds a date child and a description child, each a lazy tag whose id extends this one's by one
 * dotted segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_bill(_id:String) : Tag(_id) {

    /**
     * Built only when first read, then reused.
     */
    val date: Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_date by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_date(_id + "." + "date")
    }

    val description: Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_description by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_description(_id + "." + "description")
    }

}
