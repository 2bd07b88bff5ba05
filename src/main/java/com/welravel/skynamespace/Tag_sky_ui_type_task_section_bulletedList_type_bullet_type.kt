/*
 * Shared base of the point, decimal and day bullet tags. It gives each one three lazily built
 * children whose ids extend its own, so "x.type" yields "x.type.alignment", "x.type.height" and
 * "x.type.border".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_type( _id : String ) : Tag_sky_ui_type_styled( _id=_id ) {

    /**
     * Each child is created once per instance, on first read, and repeated reads return the same
     * object.
     */
    val alignment: Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_alignment by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_alignment( _id=_id + ".alignment" )
        }

    val height: Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_height by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_height( _id=_id + ".height" )
        }

    val border: Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_border by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_border( _id=_id + ".border" )
        }



}
