/*
 * Subclasses Tag_sky_ui_type_button without additions, passing the id straight to its constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_button(_id: String) : Tag_sky_ui_type_button(_id) {

}
