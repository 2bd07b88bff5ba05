/*
 * Label subtype that declares no members; all its behavior comes from Tag_sky_ui_type_label.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_offer_description(_id:String) : Tag_sky_ui_type_label(_id) {

}
