package com.welravel.skynamespace

/**
 * Alignment child of a bullet type tag; declares nothing beyond its base class.
 */
open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_alignment( _id : String ) : Tag_sky_ui_type_alignment_vertical( _id=_id ) {





}
