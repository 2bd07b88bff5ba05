/*
 * Extends Tag_sky_db_type_enum with three lazily built children whose ids add ".automatic",
 * ".light" or ".dark" to this tag's id. Each one is created on first read and reused after that.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_status_bar_theme internal constructor (
    _id: String
) : Tag_sky_db_type_enum (

    _id = _id,
) {
    // Child properties.
    
    val automatic: Tag_sky_ui_type_navigable_status_bar_theme_automatic
        by lazy {
            // For an id of "s.theme", this child's id becomes "s.theme.automatic". No child
            // depends on another, so they can be read in any order.
            Tag_sky_ui_type_navigable_status_bar_theme_automatic (_id = "$_id.automatic")
        }
    
    val light: Tag_sky_ui_type_navigable_status_bar_theme_light
        by lazy {
            Tag_sky_ui_type_navigable_status_bar_theme_light (_id = "$_id.light")
        }
    
    val dark: Tag_sky_ui_type_navigable_status_bar_theme_dark
        by lazy {
            Tag_sky_ui_type_navigable_status_bar_theme_dark (_id = "$_id.dark")
        }
}
