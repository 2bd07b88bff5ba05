/*
 * Adds a lazily built date child, with id suffix ".date", to the alignment, height and border
 * children inherited from the bullet type class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_day( _id : String ) : Tag_sky_ui_type_task_section_bulletedList_type_bullet_type( _id=_id ) {

    val date: Tag_sky_ui_type_task_section_bulletedList_type_bullet_day_date by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_day_date( _id=_id + ".date" )
        }



}
