package com.welravel.skynamespace

/**
 * 
 *
 * ed:: id values 
 *
 */
open class Tag_sky_ui_type_list_item_data_ids_values(_id: String): Tag_sky_db_type_array_of_strings(_id) {

}
