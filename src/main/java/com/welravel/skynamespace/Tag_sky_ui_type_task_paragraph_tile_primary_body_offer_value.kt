/*
 * A label that also exposes a price tag, created once on first read with this id plus ".price".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_value(_id:String) : Tag_sky_ui_type_label(_id) {

    val price: Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_value_price by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_value_price(_id + "." + "price")
    }

}
