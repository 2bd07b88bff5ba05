package com.welravel.skynamespace

/**
 * Height child of a bullet type tag; it adds no members to its integer tag base.
 */
open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_height( _id : String ) : Tag_sky_db_type_integer( _id=_id ) {





}
