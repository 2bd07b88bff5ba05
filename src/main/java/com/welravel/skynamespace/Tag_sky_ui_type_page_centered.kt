/*
 * Extends Tag_sky_ui_type_state with one lazily built child whose id adds ".media" to this tag's
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_centered internal constructor (
    _id: String
) : Tag_sky_ui_type_state (

    _id = _id,
) {
    // Child properties.
    
    val media: Tag_sky_ui_type_page_centered_media
        by lazy {
            Tag_sky_ui_type_page_centered_media (_id = "$_id.media")
        }
}
