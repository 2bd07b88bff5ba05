package com.welravel.skynamespace

/**
 * 
 *
 * ed:: system identifier e.g. cag, tms etc
 *
 */
open class Tag_sky_ui_type_list_item_data_ids_key(_id: String): Tag_sky_db_type_tag(_id) {

}
