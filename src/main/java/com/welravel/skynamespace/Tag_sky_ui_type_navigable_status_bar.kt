/*
 * Extends Tag_sky_ui_type_styled with a lazily built child whose id adds ".theme" to this tag's
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_status_bar internal constructor (
    _id: String
) : Tag_sky_ui_type_styled (

    _id = _id,
) {
    // Child properties.
    
    val theme: Tag_sky_ui_type_navigable_status_bar_theme
        by lazy {
            Tag_sky_ui_type_navigable_status_bar_theme (_id = "$_id.theme")
        }
}
