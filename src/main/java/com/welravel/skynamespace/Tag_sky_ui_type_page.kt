/*
 * Extends Tag_sky_db_field with five lazily built children. Each child's id is this tag's id plus
 * a dot and the property name. Each child is created at most once, on its first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page internal constructor (
    _id: String
) : Tag_sky_db_field (

    _id = _id,
) {
    // Child properties.
    
    val tagged: Tag_sky_ui_type_page_tagged
        by lazy {
            // With an id of "p", this child's id is "p.tagged". The other four children follow the
            // same pattern.
            Tag_sky_ui_type_page_tagged (_id = "$_id.tagged")
        }
    
    val plain: Tag_sky_ui_type_page_plain
        by lazy {
            Tag_sky_ui_type_page_plain (_id = "$_id.plain")
        }
    
    val centered: Tag_sky_ui_type_page_centered
        by lazy {
            Tag_sky_ui_type_page_centered (_id = "$_id.centered")
        }
    
    val indicator: Tag_sky_ui_type_page_indicator
        by lazy {
            Tag_sky_ui_type_page_indicator (_id = "$_id.indicator")
        }
    
    val web: Tag_sky_ui_type_page_web
        by lazy {
            Tag_sky_ui_type_page_web (_id = "$_id.web")
        }
}
