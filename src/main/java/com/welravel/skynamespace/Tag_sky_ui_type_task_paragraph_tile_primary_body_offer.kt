/*
 * Pairs a value tag and a description tag under one id, each created lazily on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_offer(_id:String) : Tag(_id) {

    /**
     * With id "o", value gets the id "o.value", and its price gets "o.value.price".
     */
    val value: Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_value by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_value(_id + "." + "value")
    }

    val description: Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_description by lazy {
        Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_description(_id + "." + "description")
    }

}
