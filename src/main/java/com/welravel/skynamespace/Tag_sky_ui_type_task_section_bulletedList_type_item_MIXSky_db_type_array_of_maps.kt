/*
 * Subclass of the item tag that adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_item_MIXSky_db_type_array_of_maps( _id : String ) : Tag_sky_ui_type_task_section_bulletedList_type_item( _id=_id ) {





}
