package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_bar_title
 *
 *     Navigation Bar constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_bar_title(_id:String): Tag(_id){
    /**
     * The logo and label ids are this id plus ".logo" or ".label"; each object is created on first
     * access and kept.
     */
    val logo: Tag_sky_ui_type_navigable_navigation_bar_title_logo by lazy{ Tag_sky_ui_type_navigable_navigation_bar_title_logo(_id + ".logo") }
    val label: Tag_sky_ui_type_navigable_navigation_bar_title_label by lazy{ Tag_sky_ui_type_navigable_navigation_bar_title_label(_id + ".label") }
}
