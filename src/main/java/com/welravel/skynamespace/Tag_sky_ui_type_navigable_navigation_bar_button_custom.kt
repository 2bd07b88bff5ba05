package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_bar_button_custom
 *
 *     Navigation Bar constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_bar_button_custom(_id:String): Tag(_id){
    /**
     * Ids extend this tag's id, so "x" gives "x.left" and "x.right"; each child object is created
     * lazily on first read and then cached.
     */
    val left: Tag_sky_ui_type_navigable_navigation_bar_button_custom_left by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom_left(_id + ".left") }
    val right: Tag_sky_ui_type_navigable_navigation_bar_button_custom_right by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom_right(_id + ".right") }
}
