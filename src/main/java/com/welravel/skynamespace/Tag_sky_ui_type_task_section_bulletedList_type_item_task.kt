/*
 * Task node under an item; declares nothing beyond its task base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_item_task( _id : String ) : Tag_sky_ui_type_task( _id=_id ) {





}
