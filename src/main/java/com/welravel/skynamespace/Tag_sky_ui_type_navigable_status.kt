/*
 * Gives this tag one lazily built child whose id is this tag's id followed by ".bar". The child is
 * created on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_navigable_status internal constructor (
    _id: String
) : Tag (

    _id = _id,
) {
    // Child properties.
    
    val bar: Tag_sky_ui_type_navigable_status_bar
        by lazy {
            Tag_sky_ui_type_navigable_status_bar (_id = "$_id.bar")
        }
}
