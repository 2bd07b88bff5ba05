/*
 * Subtype of Tag_sky_type_price that declares no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_value_price(_id:String) : Tag_sky_type_price(_id) {

}
