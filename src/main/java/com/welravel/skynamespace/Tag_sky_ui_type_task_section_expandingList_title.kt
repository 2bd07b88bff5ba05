/*
 * Declares a text tag type with no added members that passes its id straight to its base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_expandingList_title(_id: String) : Tag_sky_ui_type_text(_id) {}
