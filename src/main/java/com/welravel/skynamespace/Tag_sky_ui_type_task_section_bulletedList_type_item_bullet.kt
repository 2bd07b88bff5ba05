/*
 * Bullet node under an item; inherits point, decimal, media, day and type unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_item_bullet( _id : String ) : Tag_sky_ui_type_task_section_bulletedList_type_bullet( _id=_id ) {





}
