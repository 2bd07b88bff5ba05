/*
 * Extends Tag_sky_ui_dialog without new members, forwarding the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_exit_dialog(
    _id: String
): Tag_sky_ui_dialog(_id)
