/*
 * Adds no members; it inherits every bulleted-list child tag unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_MIXSky_db_field(_id: String) : Tag_sky_ui_type_task_section_bulletedList(_id) {


}
