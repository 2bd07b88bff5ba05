/*
 * Extends the element tag with title, event and analytics children, each built on first read and
 * then cached, with the id formed from this id plus a dotted suffix; id "x" gives "x.title".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control(_id: String) : Tag_sky_ui_type_element_MIXSky_db_field(_id) {
val title: Tag_sky_ui_type_control_title by lazy { Tag_sky_ui_type_control_title(_id + ".title") }
public get
val event: Tag_sky_ui_type_control_event by lazy { Tag_sky_ui_type_control_event(_id + ".event") }
public get
val analytics: Tag_sky_ui_type_control_analytics by lazy { Tag_sky_ui_type_control_analytics(_id + ".analytics") }
public get
}
