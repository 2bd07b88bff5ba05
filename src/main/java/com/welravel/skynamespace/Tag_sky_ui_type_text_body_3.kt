/*
 * Declares a tag type that passes its id to Tag_sky_ui_type_label and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_text_body_3(_id: String) : Tag_sky_ui_type_label(_id)
