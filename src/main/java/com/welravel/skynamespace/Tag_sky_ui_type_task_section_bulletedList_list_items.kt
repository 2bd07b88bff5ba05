/*
 * Adds no members; all its behaviour comes from the class it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_list_items(_id: String) : Tag_sky_ui_type_task_section_bulletedList_type_item_MIXSky_db_type_array_of_maps(_id) {


}
