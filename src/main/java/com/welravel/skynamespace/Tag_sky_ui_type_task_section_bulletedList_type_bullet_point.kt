/*
 * Adds no members; reuses the inherited alignment, height and border children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_point( _id : String ) : Tag_sky_ui_type_task_section_bulletedList_type_bullet_type( _id=_id ) {





}
