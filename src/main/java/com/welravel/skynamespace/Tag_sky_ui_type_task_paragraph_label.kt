/*
 * Subclasses Tag_sky_ui_type_text_MIXSky_ui_type_label unchanged, passing the id through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_label(_id: String) : Tag_sky_ui_type_text_MIXSky_ui_type_label(_id) {

}
