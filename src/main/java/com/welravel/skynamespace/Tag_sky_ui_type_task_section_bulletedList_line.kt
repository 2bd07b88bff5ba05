/*
 * Adds no members; it differs from the styled tag only by type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_line(_id: String) : Tag_sky_ui_type_styled(_id) {


}
