/*
 * Extends Tag_sky_db_field with five lazily built style children, each id formed as this id, a
 * dot, and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style(_id: String): Tag_sky_db_field(_id) {
    val foreground by lazy { Tag_sky_ui_type_style_foreground(_id = "$_id.foreground") }
    val background by lazy { Tag_sky_ui_type_style_background(_id = "$_id.background") }
    val display by lazy { Tag_sky_ui_type_style_display(_id = "$_id.display") }
    val text by lazy { Tag_sky_ui_type_style_text(_id = "$_id.text") }
    /**
     * For an id "s" this gives "s.aspect_ratio", keeping the underscore that the class name drops.
     */
    val aspect_ratio by lazy { Tag_sky_ui_type_style_aspectRatio(_id = "$_id.aspect_ratio") }
}
