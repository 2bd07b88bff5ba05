/*
 * Declares a plain-button tag type with no added members, passing its id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_expandingList_button_expand(_id: String) : Tag_sky_ui_type_button_plain(_id) {}
