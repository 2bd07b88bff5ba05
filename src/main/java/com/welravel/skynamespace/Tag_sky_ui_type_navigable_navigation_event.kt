package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_event
 *
 *     Navigation event constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_event(_id:String): Tag(_id){
    /**
     * The swipe id is this id plus ".swipe", e.g. "x.swipe"; built lazily once.
     */
    val swipe: Tag_sky_ui_type_navigable_navigation_event_swipe by lazy{ Tag_sky_ui_type_navigable_navigation_event_swipe(_id + ".swipe") }
}
