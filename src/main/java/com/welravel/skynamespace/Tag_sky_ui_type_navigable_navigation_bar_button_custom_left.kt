package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_bar_button_custom_left
 *
 *     Navigation Bar constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_bar_button_custom_left(_id:String): Tag(_id){
    /**
     * Children append ".first" and ".second" to this id, e.g. "x.left" gives "x.left.first"; each
     * is created once, when first read.
     */
    val first: Tag_sky_ui_type_navigable_navigation_bar_button_custom_left_first by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom_left_first(_id + ".first") }
    val second: Tag_sky_ui_type_navigable_navigation_bar_button_custom_left_second by lazy{ Tag_sky_ui_type_navigable_navigation_bar_button_custom_left_second(_id + ".second") }
}
