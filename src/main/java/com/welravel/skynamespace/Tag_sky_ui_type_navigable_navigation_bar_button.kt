package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_bar_button
 *
 *     Navigation Bar constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_bar_button(_id:String): Tag(_id){
    /**
     * Each child id is this tag's id plus a dot and the child name, so "x" gives "x.close"; the
     * child is built once, on first access, and reused afterwards.
     */
    val close: Tag_sky_ui_type_navigable_navigation_bar_button_close by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_close(_id + ".close") }
    val back: Tag_sky_ui_type_navigable_navigation_bar_button_back by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_back(_id + ".back") }
    val custom: Tag_sky_ui_type_navigable_navigation_bar_button_custom by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom(_id + ".custom") }
}
