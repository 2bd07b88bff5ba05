/*
 * Subtype of Tag_sky_ui_type_media adding no members, built as the item's media child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_analytics_example_item_media(_id: String) : Tag_sky_ui_type_media(_id) {
}
