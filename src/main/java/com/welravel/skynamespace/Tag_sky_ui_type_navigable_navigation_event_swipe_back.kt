/*
 * Declares a Tag_sky_ui_type_action subtype that only passes its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_navigation_event_swipe_back internal constructor (
    _id: String
) : Tag_sky_ui_type_action (

    _id = _id,
) {
}
