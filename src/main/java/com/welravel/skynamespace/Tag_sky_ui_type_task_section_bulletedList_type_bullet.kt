/*
 * Builds part of a tree of tag objects keyed by dotted ids. Each child property is created on
 * first read with this node's id plus a fixed suffix, so bullet "b" hands out "b.point",
 * "b.decimal", "b.media", "b.day" and "b.type". Point, decimal, day and type all extend the bullet
 * type class, so each also offers alignment, height and border beneath its own id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_bullet( _id : String ) : Tag_sky_ui_type_styled( _id=_id ) {

    /**
     * Kotlin's lazy builds at most one child per bullet object and returns that same object on
     * every later read.
     */
    val point: Tag_sky_ui_type_task_section_bulletedList_type_bullet_point by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_point( _id=_id + ".point" )
        }

    val decimal: Tag_sky_ui_type_task_section_bulletedList_type_bullet_decimal by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_decimal( _id=_id + ".decimal" )
        }

    val media: Tag_sky_ui_type_task_section_bulletedList_type_bullet_media by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_media( _id=_id + ".media" )
        }

    val day: Tag_sky_ui_type_task_section_bulletedList_type_bullet_day by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_day( _id=_id + ".day" )
        }

    val type: Tag_sky_ui_type_task_section_bulletedList_type_bullet_type by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_bullet_type( _id=_id + ".type" )
        }



}
