/*
 * Extends Tag_sky_ui_type_action with no added members, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_pubSub_failed_to_subscribe (
    _id: String
) : Tag_sky_ui_type_action(
    _id = _id
)
