/*
 * Declares no members; all its behaviour comes from its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_media( _id : String ) : Tag_sky_ui_type_media_MIXSky_ui_type_task_section_bulletedList_type_bullet_type( _id=_id ) {





}
