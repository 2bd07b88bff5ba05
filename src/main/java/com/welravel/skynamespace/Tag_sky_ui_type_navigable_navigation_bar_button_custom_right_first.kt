package com.welravel.skynamespace

/**
 * <pre>
 *     Class: Tag_sky_ui_type_navigable_navigation_bar_button_custom_right_first
 *
 *     Navigation Bar constant class.
 *     This class provides all possible instances of Tag object and their permutations.
 *
 * </pre>
 */
open class Tag_sky_ui_type_navigable_navigation_bar_button_custom_right_first(_id:String): Tag_sky_db_type_tag(_id)
