package com.welravel.skynamespace

/**
 * Border child of a bullet type tag; declares nothing beyond its styled base.
 */
open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_border( _id : String ) : Tag_sky_ui_type_styled( _id=_id ) {





}
