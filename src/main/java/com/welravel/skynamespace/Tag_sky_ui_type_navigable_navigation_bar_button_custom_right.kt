package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_bar_button_custom_right
 *
 *     Navigation Bar constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_bar_button_custom_right(_id:String): Tag(_id){
    /**
     * As on the left side, "x.right" yields "x.right.first" and "x.right.second"; lazy delegation
     * builds each child on first access only.
     */
    val first: Tag_sky_ui_type_navigable_navigation_bar_button_custom_right_first by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom_right_first(_id + ".first") }
    val second: Tag_sky_ui_type_navigable_navigation_bar_button_custom_right_second by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom_right_second(_id + ".second") }
}
