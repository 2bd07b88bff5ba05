/*
 * Carousel tag that adds to its base one lazily built tile child, whose id is its own plus
 * ".tile".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_carousel( _id : String ) : Tag_sky_ui_type_control_MIXSky_ui_type_list( _id=_id ) {

    val tile: Tag_sky_ui_type_task_section_carousel_tile by lazy{
            Tag_sky_ui_type_task_section_carousel_tile( _id=_id + ".tile" )
        }



}
