/*
 * Subclasses Tag_sky_ui_type_styled with no members, forwarding the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_divider(_id: String) : Tag_sky_ui_type_styled(_id) {

}
