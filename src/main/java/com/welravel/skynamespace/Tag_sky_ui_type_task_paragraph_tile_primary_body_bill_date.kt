/*
 * A label tag with one lazily built child; for id "d", the day child's id is "d.day".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_date(_id:String) : Tag_sky_ui_type_label(_id) {

    val day: Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_date_day by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_date_day(_id + "." + "day")
    }

}
