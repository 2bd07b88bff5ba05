/*
 * Subtype of Tag_sky_db_type_date that adds no members; only its id varies.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_primary_body_bill_date_day(_id:String) : Tag_sky_db_type_date(_id) {

}
