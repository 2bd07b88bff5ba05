/*
 * Gives this tag two lazily built child tags whose ids add ".back" or ".down" to this tag's id.
 * Each child is created on its first read and reused afterwards.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_navigable_navigation_event_swipe internal constructor (
    _id: String
) : Tag (

    _id = _id,
) {
    // Child properties.
    
    val back: Tag_sky_ui_type_navigable_navigation_event_swipe_back
        by lazy {
            // With an id of "e", this child's id is "e.back".
            Tag_sky_ui_type_navigable_navigation_event_swipe_back (_id = "$_id.back")
        }
    
    val down: Tag_sky_ui_type_navigable_navigation_event_swipe_down
        by lazy {
            Tag_sky_ui_type_navigable_navigation_event_swipe_down (_id = "$_id.down")
        }
}
