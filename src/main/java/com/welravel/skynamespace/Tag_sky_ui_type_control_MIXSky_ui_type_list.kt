/*
 * Adds an item child; for id "a" its id is "a.item".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_MIXSky_ui_type_list(_id: String) : Tag_sky_ui_type_control(_id) {
val item: Tag_sky_ui_type_list_item by lazy { Tag_sky_ui_type_list_item(_id + ".item") }
public get
}
