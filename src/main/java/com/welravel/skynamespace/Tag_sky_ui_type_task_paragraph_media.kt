/*
 * Subclasses Tag_sky_ui_type_media with no additions; the id passes through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_media(_id: String) : Tag_sky_ui_type_media(_id) {

}
