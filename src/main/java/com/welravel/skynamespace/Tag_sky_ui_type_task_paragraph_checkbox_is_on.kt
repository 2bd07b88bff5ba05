/*
 * Subclasses Tag_sky_db_type_boolean unchanged; the checkbox's is.on child has this type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_checkbox_is_on(_id: String) : Tag_sky_db_type_boolean(_id) {

}
