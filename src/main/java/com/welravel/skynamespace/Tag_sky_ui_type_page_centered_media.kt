/*
 * Subclasses Tag_sky_ui_type_media and adds nothing beyond passing its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_centered_media internal constructor (
    _id: String
) : Tag_sky_ui_type_media (

    _id = _id,
) {
}
