/*
 * Builds child tags on demand for text, list item, copy, lifecycle, accessibility and style,
 * adding them to what Tag_sky_ui_type_text already provides.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_text_MIXSky_ui_type_label(_id: String) : Tag_sky_ui_type_text(_id)
{
    /**
     * Each lazy child is created on first read and then reused; its id is this id plus a dotted
     * suffix, so an id of "x" gives "x.text".
     */
    val text : Tag_sky_ui_type_label_text by lazy { Tag_sky_ui_type_label_text("${_id}.text") }
    val list_item : Tag_sky_ui_type_label_listItem by lazy { Tag_sky_ui_type_label_listItem("${_id}.list_item") }
    val copy : Tag_sky_ui_type_label_copy by lazy { Tag_sky_ui_type_label_copy("${_id}.copy") }
    val lifecycle : Tag_sky_ui_type_element_lifecycle by lazy { Tag_sky_ui_type_element_lifecycle("${_id}.lifecycle") }
    val accessibility : Tag_sky_ui_type_assistive_accessibility by lazy { Tag_sky_ui_type_assistive_accessibility("${_id}.accessibility") }
    val style : Tag_sky_ui_type_styled_style by lazy { Tag_sky_ui_type_styled_style("${_id}.style") }
}
