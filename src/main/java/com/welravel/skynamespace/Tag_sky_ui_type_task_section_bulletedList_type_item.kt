/*
 * Tag for one list item with two lazily built children, bullet and task, whose ids append
 * ".bullet" and ".task" to the item id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_section_bulletedList_type_item( _id : String ) : Tag( _id=_id ) {

    /**
     * The bullet child carries the whole bullet tree, so item "i" reaches "i.bullet.day.date".
     */
    val bullet: Tag_sky_ui_type_task_section_bulletedList_type_item_bullet by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_item_bullet( _id=_id + ".bullet" )
        }

    val task: Tag_sky_ui_type_task_section_bulletedList_type_item_task by lazy{
            Tag_sky_ui_type_task_section_bulletedList_type_item_task( _id=_id + ".task" )
        }



}
