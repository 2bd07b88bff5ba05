/*
 * Adds selected, initial and options children, each created lazily once, so repeated reads return
 * the same object, with id built as this id plus a dot and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_MIXSky_ui_type_selection(_id: String) : Tag_sky_ui_type_control(_id) {
val selected: Tag_sky_ui_type_selection_selected by lazy { Tag_sky_ui_type_selection_selected(_id + ".selected") }
public get
val initial: Tag_sky_ui_type_selection_initial by lazy { Tag_sky_ui_type_selection_initial(_id + ".initial") }
public get
val options: Tag_sky_ui_type_selection_options by lazy { Tag_sky_ui_type_selection_options(_id + ".options") }
public get
}
